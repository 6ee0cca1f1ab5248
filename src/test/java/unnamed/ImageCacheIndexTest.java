/*
 * Robolectric tests of ImageCache's entry index in the app's cache directory. Each test writes
 * real three-byte files through stored, saves CacheEntry3 records with ImageCache.saveEntries,
 * then reads them back through ImageCache.INSTANCE (loadEntries, updateEntry, replaceEntries) and
 * checks both the returned lists and the files on disk. The size-limit test reaches addImage
 * through a registered content provider and a synthetic input stream. endProcess clears
 * AppInfo.info and uninstalls StandInDigests after every test, so that process-wide state does not
 * carry into the next test.
 */
package unnamed;

import dev.pelrivio.standin.StandInDigests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** ImageCache's JSON index: saved and loaded, entries renamed and removed with their files. */
@RunWith(RobolectricTestRunner.class)
public class ImageCacheIndexTest {
    /**
     * Robolectric's application for this test; getCacheDirectory resolves the cache folder from
     * it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void endProcess() {
        AppInfo.info = null;
        StandInDigests.uninstall();
    }

    /**
     * Writes a three-byte file named id + ".img" and returns an entry pointing at its absolute
     * path, with size 3L matching the file, hash "hash-" + id and fixed dimensions 10 by 20; name
     * fills both label arguments.
     */
    private CacheEntry3 stored(String id, String name, long createdAt) throws Exception {
        File file = new File(ImageCache.getCacheDirectory(app), id + ".img");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return new CacheEntry3(id, name, name, "image/png", file.getAbsolutePath(), 3L, "hash-" + id, createdAt, 10, 20);
    }

    @Test
    public void theIndexKeepsEntriesWhoseFilesExist() throws Exception {
        CacheEntry3 a = stored("a", "First", 1L);
        CacheEntry3 b = stored("b", "Second", 2L);
        // Both entries are saved before any load, and the load order is never asserted, so entries
        // are looked up by id.
        ImageCache.saveEntries(app, new ArrayList(Arrays.asList(a, b)));
        List loaded = ImageCache.INSTANCE.loadEntries(app);
        assertEquals(2, loaded.size());
        assertEquals(Arrays.asList("a", "b").size(), loaded.size());
        CacheEntry3 first = (CacheEntry3) loaded.stream().filter(e -> ((CacheEntry3) e).id.equals("a")).findFirst().get();
        assertEquals("First", first.name);
        // width is boxed, so it is compared with Integer.valueOf of the 10 that stored passes in.
        assertEquals(Integer.valueOf(10), first.width);

        // An entry whose file is gone is left out.
        new File(b.path).delete();
        assertEquals(1, ImageCache.INSTANCE.loadEntries(app).size());
    }

    @Test
    public void renameTrimsTheLabelAndRemoveDeletesTheFile() throws Exception {
        CacheEntry3 a = stored("a", "First", 1L);
        CacheEntry3 b = stored("b", "Second", 2L);
        ImageCache.saveEntries(app, new ArrayList(Arrays.asList(a, b)));

        // "  Cover  " is trimmed to "Cover", and the last argument true sets preferThumbnail on
        // the returned copy of a.
        ArrayList renamed = ImageCache.INSTANCE.updateEntry(app, a, "  Cover  ", null, true);
        CacheEntry3 changed = (CacheEntry3) renamed.stream().filter(e -> ((CacheEntry3) e).id.equals("a")).findFirst().get();
        assertEquals("Cover", changed.name);
        assertTrue(changed.preferThumbnail);
        // A blank label keeps the old name.
        renamed = ImageCache.INSTANCE.updateEntry(app, a, "   ", null, false);
        assertEquals("Cover", ((CacheEntry3) renamed.stream().filter(e -> ((CacheEntry3) e).id.equals("a")).findFirst().get()).name);

        // With the id set {"b"}, b's file is deleted, and one entry is left both in the returned
        // list and in a fresh load.
        ArrayList kept = ImageCache.INSTANCE.replaceEntries(app, Collections.singleton("b"));
        assertEquals(1, kept.size());
        assertFalse(new File(b.path).exists());
        assertEquals(1, ImageCache.INSTANCE.loadEntries(app).size());
    }

    /** Answers the first type ImageCache keeps; the picked image itself is a registered stream. */
    public static final class ImageProvider extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answering a supported type lets the type check pass, so the only thing left to refuse
         * the import is its size.
         */
        @Override public String getType(android.net.Uri uri) { return ImageTypes.SUPPORTED_MIME_TYPES.iterator().next(); }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void anImageOver20MiBIsRefusedAndNothingKept() {
        // Installs a digest provider under the decoded name before the import runs; endProcess
        // uninstalls it.
        StandInDigests.install(StringDecoder.decodeString(-3335234367102616302L));
        org.robolectric.Robolectric.setupContentProvider(ImageProvider.class, "images");
        android.net.Uri uri = android.net.Uri.parse("content://images/big");
        // One byte over the limit: 20 * 1024 * 1024 + 1 = 20971521 bytes; held in an array so the
        // anonymous stream can count it down.
        long[] left = {20L * 1024 * 1024 + 1};
        org.robolectric.Shadows.shadowOf(app.getContentResolver()).registerInputStream(uri, new java.io.InputStream() {
            // Single-byte read yields 0 while bytes remain, then -1 at the end.
            @Override public int read() { return left[0]-- > 0 ? 0 : -1; }
            @Override public int read(byte[] b, int off, int len) {
                // Bulk read reports min(len, left) bytes without writing into b and returns -1
                // once left reaches 0.
                int n = (int) Math.min(len, left[0]);
                left[0] -= n;
                return n > 0 ? n : -1;
            }
        });
        org.junit.Assert.assertThrows(IllegalArgumentException.class, () -> ImageCache.INSTANCE.addImage(app, uri, app));
        assertEquals(0, ImageCache.INSTANCE.loadEntries(app).size());
        // After the refusal, no file whose name starts with "." is left in the cache directory.
        assertEquals(0, ImageCache.getCacheDirectory(app).listFiles(f -> f.getName().startsWith(".")).length);
    }
}
