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
    // The file loadSettings reads and the one saveSettings writes (each its own hidden-string call).
    private SharedPreferences loaded;
    private SharedPreferences saved;

    @Before
    public void openFiles() {
        context = RuntimeEnvironment.getApplication();
        loaded = context.getSharedPreferences(StringDecoder.decodeString(-3336025860855792366L), 0);
        saved = context.getSharedPreferences(StringDecoder.decodeString(-3336030237427466990L), 0);
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    private static String key(long k) {
        return StringDecoder.decodeString(k);
    }

    @Test
    public void aVersion3StoreIsMigratedToVersion6() {
        loaded.edit().putInt(key(-3336029283944727278L), 3)
                .putBoolean(key(-3336029429973615342L), false)
                .putString(key(-3336029541642765038L), FontFamilyRef.isVisible.info)
                .putBoolean(key(-3336029640427012846L), false)
                .putBoolean(key(-3336029803635770094L), true)
                .putFloat(key(-3336029949664658158L), 300f)
                .putFloat(key(-3336030061333807854L), 0.5f)
                .commit();

        StyledText settings = PrefsStore.loadSettings(context);

        assertFalse(settings.singleLine);
        assertEquals(FontFamilyRef.isVisible, settings.capitalization);
        assertFalse(settings.autoCorrect);
        assertTrue(settings.imeEnabled);
        // The width is held to 16..256.
        assertEquals(new FloatOffset(256f, 0.5f), settings.keyboardType);

        assertEquals(6, saved.getInt(key(-3336030323326812910L), 0));
        assertFalse(saved.getBoolean(key(-3336030469355700974L), true));
        assertEquals(FontFamilyRef.isVisible.info, saved.getString(key(-3336030581024850670L), null));
        assertFalse(saved.getBoolean(key(-3336030679809098478L), true));
        assertTrue(saved.getBoolean(key(-3336030843017855726L), false));
        assertEquals(256f, saved.getFloat(key(-3336030989046743790L), 0f), 0f);
        assertEquals(0.5f, saved.getFloat(key(-3336031100715893486L), 0f), 0f);
        // Version 3 had no asset: the defaults are written.
        assertEquals(key(-3336026938892583662L), saved.getString(key(-3336031203795108590L), null));
        assertEquals(key(-3336027252425196270L), saved.getString(key(-3336031452903211758L), null));
        assertEquals(0L, saved.getLong(key(-3336031315464258286L), -1L));
    }

    @Test
    public void version5KeepsItsAssetAndGainsAutoCorrect() {
        loaded.edit().putInt(key(-3336027256720163566L), 5)
                .putString(key(-3336027973979701998L), "hash-1")
                .putString(key(-3336028270332445422L), "tag-1")
                .putLong(key(-3336028132893491950L), 42L)
                .commit();
        StyledText settings = PrefsStore.loadSettings(context);
        assertTrue(settings.autoCorrect);
        assertEquals("hash-1", saved.getString(key(-3336031203795108590L), null));
        assertEquals("tag-1", saved.getString(key(-3336031452903211758L), null));
        assertEquals(42L, saved.getLong(key(-3336031315464258286L), 0L));
        assertEquals(6, saved.getInt(key(-3336030323326812910L), 0));
    }

    @Test
    public void aVersion6StoreIsReadWithoutSaving() {
        loaded.edit().putInt(key(-3336025946755138286L), 6)
                .putBoolean(key(-3336026303237423854L), false)
                .putFloat(key(-3336026612475069166L), 10f)
                .commit();
        StyledText settings = PrefsStore.loadSettings(context);
        assertFalse(settings.autoCorrect);
        assertEquals(16f, settings.keyboardType.x, 0f);
        assertTrue(saved.getAll().isEmpty());
    }

    @Test
    public void withoutAVersionTheOldPerKeyFlagsDecide() {
        loaded.edit().putBoolean(PrefsStore.flagKey(Cancelable.sourceState), false)
                .putBoolean(PrefsStore.flagKey(Cancelable.isReadOnly), true)
                .commit();
        StyledText settings = PrefsStore.loadSettings(context);
        assertTrue(settings.singleLine);
        assertFalse(settings.autoCorrect);
        assertTrue(settings.imeEnabled);
        assertEquals(FontFamilyRef.onSecondary, settings.capitalization);
        assertEquals(6, saved.getInt(key(-3336030323326812910L), 0));
    }
}
