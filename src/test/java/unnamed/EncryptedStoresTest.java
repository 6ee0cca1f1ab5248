/*
 * Exercises four stores that encrypt their data with a device key. It covers round trips, the
 * stored byte layout, refusal of altered data or an unknown version byte, and behaviour once the
 * key store provider is gone. It also checks that the list store copies a shared file into its own
 * file and that the state store versions each update. Each test builds its stores on the
 * Robolectric application, and teardown clears AppInfo.info and calls
 * DeviceKeyStoreProvider.uninstall so the next test starts over.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.KSerializer;

/** The stores kept encrypted with a device key: EncryptedPreferences, SecureStore, ListStore, StateStore. */
@RunWith(RobolectricTestRunner.class)
public class EncryptedStoresTest {
    private Application app;

    @Before
    public void openApp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
        DeviceKeyStoreProvider.uninstall();
    }

    @Test
    public void encryptedPreferencesRoundTripAndRefuseDamage() {
        // Keeps one Base64 string under the preference key blob in the file test-file; the last
        // argument names the key used for encryption.
        EncryptedPreferences file = new EncryptedPreferences(app, "test-file", "blob", "test-key");
        byte[] data = "announcement state".getBytes(StandardCharsets.UTF_8);
        file.write(data);
        assertArrayEquals(data, file.read());

        // Stored form: version 1, IV length, IV, ciphertext (Base64, no wrap); never the plain text.
        byte[] stored = Base64.decode(file.preferences.getString("blob", null), Base64.NO_WRAP);
        // Stored layout check: first byte is format version 1, second is the IV length of 12
        // bytes.
        assertEquals(1, stored[0]);
        assertEquals(12, stored[1]);
        // Latin-1 maps every byte to exactly one char, so searching for the plain text there finds
        // it if any stored byte run spells it.
        assertEquals(-1, new String(stored, StandardCharsets.ISO_8859_1).indexOf("announcement"));

        // A changed byte fails the GCM tag; another version byte is refused: both read as absent.
        stored[stored.length - 1] ^= 1;
        // Flipping the lowest bit of the last stored byte breaks GCM authentication. read then
        // returns null instead of throwing.
        file.preferences.edit().putString("blob", Base64.encodeToString(stored, Base64.NO_WRAP)).commit();
        assertNull(file.read());
        // Restores the flipped byte so the next read fails only because of version byte 2.
        stored[stored.length - 1] ^= 1;
        stored[0] = 2;
        file.preferences.edit().putString("blob", Base64.encodeToString(stored, Base64.NO_WRAP)).commit();
        assertNull(file.read());
    }

    @Test
    public void withoutTheDeviceKeyStoreNothingIsReadOrWritten() {
        EncryptedPreferences file = new EncryptedPreferences(app, "test-file", "blob", "test-key");
        file.write(new byte[]{1, 2, 3});
        // Once the provider is uninstalled the two paths differ: reading existing data yields
        // null, while writing throws NoSuchAlgorithmException.
        DeviceKeyStoreProvider.uninstall();
        assertNull(file.read());
        assertThrows(NoSuchAlgorithmException.class, () -> file.write(new byte[]{4}));
    }

    @Test
    public void secureStoreReadsBackItsSecretButNotABlankOne() throws Exception {
        SecureStore store = new SecureStore(app);
        String key = ComposeHelpers.decodeString(-3335631256440505070L);
        // Writes the encrypted value straight into prefs under the store's key, so the test covers
        // loadSecret's decrypting path alone.
        store.prefs.edit().putString(key, SecureStore.encrypt("sk-0123456789abcdef")).commit();
        assertEquals("sk-0123456789abcdef", store.loadSecret());
        // A blank stored value loads as null rather than as a secret.
        store.prefs.edit().putString(key, "   ").commit();
        assertNull(store.loadSecret());
    }

    @Test
    public void listStoreSavesEncryptedAndMovesTheSharedFileOnce() {
        long now = System.currentTimeMillis();
        AnnouncementMessage message = new AnnouncementMessage(AppSource.sourceState, "Rain", "tonight", "weather",
                now, now + 60000L, "summary", Attachment.NONE, "", false, false, false, "", Attachment.NONE, "",
                MessageSource.DEFAULT);
        ListStore store = new ListStore(app, TypeSystemHelper.createConfig(SyncMode.SECONDARY, "announcements"));
        List entries = Arrays.asList(new DeliveryEntry("k1", message, now, 2));
        store.save(entries);
        // Decodes the decrypted bytes of the primary file with the list serializer, showing that
        // save kept the one entry with its key and count.
        List read = (List) store.codec.decode(SerializerUtils.listSerializer(DeliveryEntry.Companion.serializer()),
                new String(store.primaryFile.read(), StandardCharsets.UTF_8));
        assertEquals(1, read.size());
        assertEquals("k1", ((DeliveryEntry) read.get(0)).key);
        assertEquals(2, ((DeliveryEntry) read.get(0)).count);

        // In SECONDARY mode the shared file is copied into the store's own file.
        store.secondaryFile.write("[]".getBytes(StandardCharsets.UTF_8));
        // In SECONDARY mode, load returns the shared file's bytes and also leaves them in
        // primaryFile, as the next assertion checks.
        assertArrayEquals("[]".getBytes(StandardCharsets.UTF_8), store.load());
        assertArrayEquals("[]".getBytes(StandardCharsets.UTF_8), store.primaryFile.read());
    }

    @Test
    public void stateStoreVersionsEveryUpdateAndKeepsOneSubscriptionPerKey() {
        StateStore store = new StateStore(new EncryptedPreferences(app));
        SearchRequest rain = new SearchRequest(AppSource.sourceState, "rain", "de", "newest", true,
                java.util.Collections.emptySet(), null, 10, 0L, FetchMode.DEFAULT);
        // The transform replaces the items with the same request twice and passes version 0, so
        // any version in the result comes from the store.
        Transform addTwice = new Transform() {
            @Override
            public Object invoke(Object value) {
                AnnouncementConfig config = (AnnouncementConfig) value;
                return AnnouncementConfig.copy(config, 0L, null, Arrays.asList(rain, rain), 3);
            }
        };
        store.update(addTwice);
        AnnouncementConfig config = store.update(addTwice);
        // Two updates from the default config give version 2, one per update, and the duplicated
        // request is kept once.
        assertEquals(2L, config.version);
        assertEquals(1, config.items.size());
        assertEquals(config, store.load());

        // Unreadable stored data gives the default config.
        store.file.writeBytes("not json".getBytes(StandardCharsets.UTF_8));
        // After the file is overwritten with bytes that do not decode as the config, load falls
        // back to a fresh default AnnouncementConfig.
        assertEquals(new AnnouncementConfig(), store.load());
    }
}
