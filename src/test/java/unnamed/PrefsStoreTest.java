/*
 * Checks how PrefsStore.loadSettings migrates a SharedPreferences store written at version 3, 4, 5
 * or with no version to version 6, and how it reads a store already at version 6. Keys come from
 * StringDecoder, so the test writes the same keys PrefsStore reads. migrate() asserts that a load
 * saved version 6 and that a second load returns equal fields. AppInfo.info is cleared after each
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {
    private Context context;
    // The settings file loadSettings reads and saveSettings writes.
    private SharedPreferences file;

    @Before
    public void openFile() {
        context = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE.
        file = context.getSharedPreferences(StringDecoder.decodeString(-3336025860855792366L), 0);
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    private static String key(long k) {
        return StringDecoder.decodeString(k);
    }

    // A migrated store is saved as version 6, and the next load reads those values back.
    private StyledText migrate() {
        StyledText settings = PrefsStore.loadSettings(context);
        // The first load must have saved the store at version 6.
        assertEquals(6, file.getInt(key(-3336025946755138286L), 0));
        // Reloading reads the saved version 6 values; each field compared below must match the
        // migrated one.
        StyledText again = PrefsStore.loadSettings(context);
        assertEquals(settings.singleLine, again.singleLine);
        assertEquals(settings.capitalization, again.capitalization);
        assertEquals(settings.autoCorrect, again.autoCorrect);
        assertEquals(settings.imeEnabled, again.imeEnabled);
        assertEquals(settings.keyboardType, again.keyboardType);
        assertEquals(settings.extras.payload, again.extras.payload);
        assertEquals(settings.extras.tag, again.extras.tag);
        assertEquals(settings.extras.stamp, again.extras.stamp);
        return again;
    }

    @Test
    public void aVersion3StoreIsMigratedToVersion6() {
        // A version 3 store with a width of 300 and a second float of 0.5.
        file.edit().putInt(key(-3336029283944727278L), 3)
                .putBoolean(key(-3336029429973615342L), false)
                .putString(key(-3336029541642765038L), FontFamilyRef.isVisible.info)
                .putBoolean(key(-3336029640427012846L), false)
                .putFloat(key(-3336029949664658158L), 300f)
                .putFloat(key(-3336030061333807854L), 0.5f)
                .commit();
        StyledText settings = migrate();
        assertFalse(settings.singleLine);
        assertEquals(FontFamilyRef.isVisible, settings.capitalization);
        assertFalse(settings.autoCorrect);
        assertTrue(settings.imeEnabled);
        // The width is held to 16..256; version 3 had no asset, so the defaults are written.
        assertEquals(new FloatOffset(256f, 0.5f), settings.keyboardType);
        assertEquals(key(-3336026938892583662L), settings.extras.payload);
        assertEquals(key(-3336027252425196270L), settings.extras.tag);
    }

    @Test
    public void aVersion4StoreIsMigratedToVersion6() {
        // A version 4 store; its width of 30 lies inside 16..256 and survives unchanged.
        file.edit().putInt(key(-3336028403476431598L), 4)
                .putBoolean(key(-3336028759958717166L), false)
                .putBoolean(key(-3336028923167474414L), false)
                .putFloat(key(-3336029069196362478L), 30f)
                .commit();
        StyledText settings = migrate();
        assertFalse(settings.autoCorrect);
        assertFalse(settings.imeEnabled);
        assertEquals(30f, settings.keyboardType.x, 0f);
    }

    @Test
    public void aVersion5StoreKeepsItsAssetAndGainsAutoCorrect() {
        // A version 5 store that already has its asset fields: payload, tag and stamp.
        file.edit().putInt(key(-3336027256720163566L), 5)
                .putString(key(-3336027973979701998L), "hash-1")
                .putString(key(-3336028270332445422L), "tag-1")
                .putLong(key(-3336028132893491950L), 42L)
                .commit();
        StyledText settings = migrate();
        // autoCorrect is absent at version 5 and comes out true after migration.
        assertTrue(settings.autoCorrect);
        assertEquals("hash-1", settings.extras.payload);
        assertEquals("tag-1", settings.extras.tag);
        assertEquals(42L, settings.extras.stamp);
    }

    @Test
    public void aVersion6StoreIsReadWithoutSaving() {
        file.edit().putInt(key(-3336025946755138286L), 6)
                .putBoolean(key(-3336026303237423854L), false)
                .putFloat(key(-3336026612475069166L), 10f)
                .commit();
        // Loaded once only: a version 6 store is read as it stands.
        StyledText settings = PrefsStore.loadSettings(context);
        assertFalse(settings.autoCorrect);
        // The stored width of 10 is raised to the minimum of 16 on reading.
        assertEquals(16f, settings.keyboardType.x, 0f);
        // Still only the three entries written above, so nothing was saved back.
        assertEquals(3, file.getAll().size());
    }

    @Test
    public void withoutAVersionTheOldPerKeyFlagsDecide() {
        // With no version key, the per-key flags named by PrefsStore.flagKey decide the settings.
        file.edit().putBoolean(PrefsStore.flagKey(Cancelable.sourceState), false)
                .putBoolean(PrefsStore.flagKey(Cancelable.isReadOnly), true)
                .commit();
        StyledText settings = migrate();
        assertTrue(settings.singleLine);
        assertFalse(settings.autoCorrect);
        assertTrue(settings.imeEnabled);
        assertEquals(FontFamilyRef.onSecondary, settings.capitalization);
    }
}
