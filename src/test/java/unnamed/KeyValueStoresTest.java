/*
 * Tests PreferenceStore and EntryStore2 under Robolectric. The first test writes one value of each
 * type, reads them back through a second store opened on the same name, and inspects the
 * underlying SharedPreferences for the type code kept under each key plus a suffix. The
 * EntryStore2 tests go through the JSON string that SettingsStore saves, encoded and decoded with
 * EntryCodec. endProcess clears AppInfo.info and SettingsStore.preferences so each test opens
 * preferences afresh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/** PreferenceStore (typed values with their type codes) and EntryStore2 (the key entry list). */
@RunWith(RobolectricTestRunner.class)
public class KeyValueStoresTest {
    @After
    public void endProcess() {
        AppInfo.info = null;
        SettingsStore.preferences = null;
    }

    @Test
    public void preferenceStoreKeepsEachValueWithItsTypeCode() {
        // The name selects the preferences file, so a second store with the same name reads the
        // same data.
        PreferenceStore store = new PreferenceStore("kv-test");
        // Each put returns the store, which lets one value of every type be written in a single
        // chain.
        store.putString("name", "pelrivio").putInt("count", 7).putLong("time", 12L).putFloat("scale", 0.5f)
                .putBoolean("on", true).putStringSet("tags", new HashSet<>(Arrays.asList("a", "b")));
        // Another store on the same file shares the lock and sees every value at once.
        PreferenceStore again = new PreferenceStore("kv-test");
        assertTrue(again.lock == store.lock);
        assertEquals("pelrivio", again.getString("name", null));
        assertEquals(7, again.getInt("count", 0));
        assertEquals(12L, again.getLong("time", 0L));
        assertEquals(0.5f, again.getFloat("scale", 0f), 0f);
        assertTrue(again.getBoolean("on", false));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), again.getStringSet("tags", null));

        // Appended to a value's key, this suffix names the entry that holds that value's type
        // code.
        String codeSuffix = ComposeHelpers.decodeString(-3336822620238873326L);
        SharedPreferences file = store.prefs;
        assertEquals(159, file.getInt("name" + codeSuffix, 0));
        assertEquals(132, file.getInt("count" + codeSuffix, 0));
        assertEquals(130, file.getInt("on" + codeSuffix, 0));

        // A value of another type reads as the caller's default; remove drops value and code.
        assertEquals(3, store.getInt("name", 3));
        store.remove("name");
        assertFalse(store.contains("name"));
        assertFalse(file.contains("name" + ComposeHelpers.decodeString(-3336822444145214190L)));
        // clear empties the whole file, type codes included.
        store.clear();
        assertTrue(file.getAll().isEmpty());
    }

    @Test
    public void entryStoreAddsUniqueKeysAndSavesTheList() {
        // Arguments are the name and then the key; both are trimmed, giving "Work" and "Key-1".
        ArrayList added = EntryStore2.addEntry(EntryStore2.INSTANCE, "  Work  ", "  Key-1 ");
        assertEquals(1, added.size());
        EntryEvent entry = (EntryEvent) added.get(0);
        assertEquals("Key-1", entry.key);
        assertEquals("Work", entry.name);

        // Saved as JSON under the store's save key (its own hidden-string call).
        String saved = SettingsStore.getString(ComposeHelpers.decodeString(-3335255240643674862L));
        // The saved JSON decodes to exactly the list addEntry returned.
        assertEquals(added, EntryCodec.JSON.decode(EntryCodec.SERIALIZER, saved));

        // A key that is blank after trimming is refused.
        assertThrows(IllegalArgumentException.class, () -> EntryStore2.addEntry(EntryStore2.INSTANCE, "x", "   "));
    }

    @Test
    public void entryStoreLoadsTheFirstEntryOfEachKey() {
        EntryEvent first = new EntryEvent("1", "Key", "first", "", 1L, 0L, false);
        // " key " trims to a case-insensitive duplicate of "Key", so the load drops it and keeps
        // the earlier entry.
        EntryEvent repeat = new EntryEvent("2", " key ", "repeat", "", 2L, 0L, false);
        EntryEvent other = new EntryEvent("3", "other", "other", "", 3L, 0L, true);
        // Writes the JSON straight under the save key, bypassing addEntry's duplicate check.
        SettingsStore.putString(ComposeHelpers.decodeString(-3335254931406029550L),
                EntryCodec.JSON.encode(EntryCodec.SERIALIZER, Arrays.asList(first, repeat, other)));
        assertEquals(Arrays.asList(first, other), EntryStore2.loadEntries());

        // A key already stored is refused, whatever its case.
        assertThrows(IllegalArgumentException.class, () -> EntryStore2.addEntry(EntryStore2.INSTANCE, "x", "OTHER"));

        // Unparseable JSON loads as an empty list rather than throwing.
        SettingsStore.putString(ComposeHelpers.decodeString(-3335254931406029550L), "{broken");
        assertTrue(EntryStore2.loadEntries().isEmpty());
    }
}
