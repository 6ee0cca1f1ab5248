/*
 * Drives WorkCoroutine end to end through runBlocking. Label 4 checks a PackRequest's size,
 * checksum and name and installs the pack into StorageDirs.packs(), and label 5 reads the
 * installed packs back into two MutableState holders. Local packs are files written into the
 * Robolectric app's cache dir with known content, and their checksums come from
 * FileChecks.checksumOf. A remote pack is not read from its path but taken from the files given to
 * ResourcePackCache, matched by checksum. AppInfo.info is cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.coroutines.EmptyCoroutineContext;

/** A pack request processed end to end (WorkCoroutine case 4): checked, fetched when remote, installed. */
@RunWith(RobolectricTestRunner.class)
public class PackRequestProcessingTest {
    private Application app;
    /**
     * 13 bytes, so content.length is 13 and content.length + 1 is a size mismatch.
     */
    private final byte[] content = "voice pack v1".getBytes(StandardCharsets.UTF_8);

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    /** Runs the request the way a launched coroutine does, and returns its result. */
    private Object process(PackEntry entry, PackRequest request) throws InterruptedException {
        // Label 4 selects the pack-processing case of WorkCoroutine.
        return run(new WorkCoroutine(entry, request, null, 4));
    }

    private static Object run(WorkCoroutine coroutine) throws InterruptedException {
        // BuildersKt.Body wraps the coroutine so that runBlocking can run it as its block and
        // return its result.
        return kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BuildersKt.Body(coroutine));
    }

    private Path localFile(String name) throws Exception {
        Path path = app.getCacheDir().toPath().resolve(name);
        Files.write(path, content);
        return path;
    }

    private String checksum(Path path) {
        return FileChecks.checksumOf(path);
    }

    @Test
    public void aLocalPackWithItsChecksumIsInstalled() throws Exception {
        Path file = localFile("download.bin");
        PackEntry entry = new PackEntry("voices.pack", SourceType.LOCAL);
        // The checksum is upper-cased and still accepted, so the comparison ignores case.
        PackRequest request = new PackRequest(entry, file.toString(), checksum(file).toUpperCase(),
                PackStatusProvider.empty("voices.pack"), content.length, "voices.pack");

        assertEquals(Boolean.TRUE, process(entry, request));
        assertArrayEquals(content, Files.readAllBytes(StorageDirs.packs().resolve("voices.pack")));
        // The installed packs' list (WorkCoroutine case 5) now lists it, selected first.
        MutableState items = StateFactory.mutableStateOf(null);
        MutableState selected = StateFactory.mutableStateOf(null);
        // Label 5 fills items with the installed names and selected with the chosen one.
        run(new WorkCoroutine(items, selected, null, 5));
        assertEquals(java.util.Arrays.asList("voices.pack"), items.getValue());
        assertEquals("voices.pack", selected.getValue());
    }

    @Test
    public void aWrongSizeOrChecksumIsRefusedAndNothingInstalled() throws Exception {
        Path file = localFile("download.bin");
        PackEntry entry = new PackEntry("voices.pack", SourceType.LOCAL);
        // Size 14 against 13 real bytes: refused with an IllegalArgumentException.
        PackRequest wrongSize = new PackRequest(entry, file.toString(), checksum(file),
                PackStatusProvider.empty("voices.pack"), content.length + 1, "voices.pack");
        assertThrows(IllegalArgumentException.class, () -> process(entry, wrongSize));
        // Here the size is -1 and only the checksum is wrong, which is also refused by throwing.
        PackRequest wrongChecksum = new PackRequest(entry, file.toString(), "00ff",
                PackStatusProvider.empty("voices.pack"), -1L, "voices.pack");
        assertThrows(IllegalArgumentException.class, () -> process(entry, wrongChecksum));
        // Neither refusal left a pack behind.
        assertFalse(Files.exists(StorageDirs.packs().resolve("voices.pack")));

        // A name that is no plain file name is not installed.
        PackEntry hidden = new PackEntry(".voices", SourceType.LOCAL);
        // A name starting with a dot is turned down by returning null, not by throwing.
        assertNull(process(hidden, new PackRequest(hidden, file.toString(), checksum(file),
                PackStatusProvider.empty(".voices"), -1L, ".voices")));
    }

    @Test
    public void aRemotePackIsTakenFromTheOfferedFiles() throws Exception {
        // The pack as the shared-data bridge stores one it was sent.
        File sent = localFile("sent.bin").toFile();
        android.os.ParcelFileDescriptor pfd = android.os.ParcelFileDescriptor.open(sent, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        // Offers the same file through two read-only descriptors, and this is where the remote
        // request will find its bytes.
        ResourcePackCache.acquire(app, new PackInfo("offered", "", "", "", "", "", "", "", 0L, 0L, 0L), pfd,
                android.os.ParcelFileDescriptor.open(sent, android.os.ParcelFileDescriptor.MODE_READ_ONLY), "");
        String sum = checksum(sent.toPath());
        PackEntry entry = new PackEntry("remote.pack", SourceType.REMOTE);
        // This path does not exist, so the install can only succeed through the offered file with
        // the matching checksum.
        PackRequest request = new PackRequest(entry, "/nowhere/remote.bin", sum,
                PackStatusProvider.empty("remote.pack"), content.length, "remote.pack");

        assertEquals(Boolean.TRUE, process(entry, request));
        assertArrayEquals(content, Files.readAllBytes(StorageDirs.packs().resolve("remote.pack")));

        // No offered file has the checksum: nothing is done.
        PackRequest missing = new PackRequest(entry, "/nowhere/remote.bin", "abcd",
                PackStatusProvider.empty("remote.pack"), -1L, "remote.pack");
        // With no offered file matching, processing returns null.
        assertNull(process(entry, missing));
    }
}
