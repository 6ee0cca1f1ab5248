/*
 * Drives FileDownloader3's suspending calls against a LocalServer. Each test registers canned
 * responses by path, runs the call through OnlineSourcesTest.await, then checks the result, the
 * files left on disk and the requests the server saw. It covers ETag fetches, MP3-only streaming,
 * downloads by id, validated redirects, an empty-file upload and status-based errors. A fresh
 * server is started before each test and closed after it, and AppInfo.info is cleared.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

import dev.pelrivio.testing.LocalServer;
import okhttp3.HttpUrl;

/** The speech host's HTTP calls (FileDownloader3 and the blocks it runs) against a local server. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloader3Test {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalServer();
    }

    @After
    public void endProcess() {
        server.close();
        AppInfo.info = null;
    }

    /**
     * Builds fake MP3 data of size bytes: the ID3 marker a tagged MP3 starts with, then filler
     * byte i*13 truncated to eight bits. For example, index 20 gives 260, stored as 4. size must
     * be at least 3 or the marker writes go out of range.
     */
    private static byte[] mp3(int size) {
        byte[] bytes = new byte[size];
        bytes[0] = 'I';
        bytes[1] = 'D';
        bytes[2] = '3';
        for (int i = 3; i < size; i++) {
            bytes[i] = (byte) (i * 13);
        }
        return bytes;
    }

    /**
     * Runs call and returns whatever it threw. A call that completes normally fails the test,
     * because fail throws and the null return is never reached.
     */
    private static Throwable failureOf(java.util.function.Function<Continuation3, Object> call) throws Exception {
        try {
            OnlineSourcesTest.await(call);
        } catch (Throwable t) {
            return t;
        }
        fail("the call did not fail");
        return null;
    }

    @Test
    public void aConditionalFetchReadsThePageAndThenNotModified() throws Exception {
        String page = LocalServer.hidden(StringDecoder.decodeString(-3336282957598130926L));
        // The 200 response carries a body and one extra header whose value v7 the fetch must
        // return as its etag, with notModified false.
        server.on(page, 200, "{\"voices\":3}", StringDecoder.decodeString(-3336287828091044590L), "v7");
        CacheEntry2 fresh = (CacheEntry2) OnlineSourcesTest.await(c -> FileDownloader3.fetchWithHeaders(null, null, c));
        assertEquals("{\"voices\":3}", fresh.content);
        assertEquals("v7", fresh.etag);
        assertFalse(fresh.notModified);

        // Registering the path again switches its answer to an empty 304. Passing v7 back yields
        // notModified with the same etag.
        server.on(page, 304, "");
        CacheEntry2 same = (CacheEntry2) OnlineSourcesTest.await(c -> FileDownloader3.fetchWithHeaders("v7", "", c));
        assertTrue(same.notModified);
        assertEquals("v7", same.etag);
    }

    @Test
    public void aConditionalFetchFailsOnAServerError() throws Exception {
        server.on(LocalServer.hidden(StringDecoder.decodeString(-3336282957598130926L)), 500, "down");
        Throwable error = failureOf(c -> FileDownloader3.fetchWithHeaders(null, null, c));
        assertTrue(String.valueOf(error), error instanceof java.io.IOException);
        // The failure is an IOException whose message ends with the status, so 500 is checked as a
        // suffix.
        assertTrue(error.getMessage(), error.getMessage().endsWith("500"));
    }

    @Test
    public void aStreamedDownloadKeepsAnMp3AndRefusesAnythingElse() throws Exception {
        byte[] audio = mp3(3000);
        server.on("/voice/", 200, audio, 0);
        server.on("/page/", 200, "<html></html>");
        Path dir = Files.createTempDirectory("tts");
        Path target = dir.resolve("a.mp3");
        Object saved = OnlineSourcesTest.await(c -> FileDownloader3.streamDownload(FileDownloader3.INSTANCE,
                FileDownloader3.getClient(), HttpUrl.get(server.url("/voice/a")), "a", target, null, c, 48));
        // The call resolves to the target path, and the file holds exactly the served bytes.
        assertEquals(target, saved);
        assertArrayEquals(audio, Files.readAllBytes(target));

        // The HTML page is refused, and the failure carries INVALID_FORMAT as its detail kind.
        Throwable error = failureOf(c -> FileDownloader3.streamDownload(FileDownloader3.INSTANCE,
                FileDownloader3.getClient(), HttpUrl.get(server.url("/page/b")), "b", dir.resolve("b.mp3"), null, c, 48));
        assertTrue(String.valueOf(error), error instanceof SourceIOException);
        assertEquals(ErrorKind.INVALID_FORMAT, ((SourceIOException) error).detail.kind);
        // Only a.mp3 remains in dir, so the refused download leaves no b.mp3 and no partial file
        // behind.
        try (java.util.stream.Stream<Path> left = Files.list(dir)) {
            assertEquals(1, left.count());
        }
    }

    @Test
    public void aDownloadByIdAsksTheHostForThatFile() throws Exception {
        String files = LocalServer.hidden(StringDecoder.decodeString(-3336294657089045230L));
        byte[] audio = mp3(1200);
        server.on(files, 200, audio, 0);
        Path target = Files.createTempDirectory("tts").resolve("42.mp3");
        // Downloads the file with id 42. The one recorded request line is GET, the files path, the
        // id, then a fixed suffix.
        Object saved = OnlineSourcesTest.await(c -> FileDownloader3.INSTANCE.downloadById(42, target, c));
        assertEquals(target, saved);
        assertArrayEquals(audio, Files.readAllBytes(target));
        assertEquals("GET " + files + "42" + StringDecoder.decodeString(-3336294708628652782L), server.requests.get(0));
    }

    @Test
    public void aCheckedDownloadFollowsARedirectTheValidatorAccepts() throws Exception {
        byte[] audio = mp3(900);
        // This download reads its Location header by a hidden name: the server sends it by that name.
        server.on("/start/", 302, "", EncodedStrings.decodeString(-3336282450791989998L), "/final/a.mp3");
        server.on("/final/", 200, audio, 0);
        Path target = Files.createTempDirectory("tts").resolve("c.mp3");
        Transform localOnly = new Transform() {
            @Override
            public Object invoke(Object url) {
                return "127.0.0.1".equals(((HttpUrl) url).host());
            }
        };
        Object saved = OnlineSourcesTest.await(c -> FileDownloader3.downloadFile(FileDownloader3.INSTANCE,
                FileDownloader3.getClient(), HttpUrl.get(server.url("/start/a")), "c", target, localOnly,
                StringDecoder.decodeString(-3336284963347858158L), c));
        assertEquals(target, saved);
        assertArrayEquals(audio, Files.readAllBytes(target));
        // Two requests, the 302 and the final fetch, show the redirect was followed exactly once.
        assertEquals(2, server.requests.size());
    }

    @Test
    public void anUploadIsRefusedBeforeAnythingIsSentWhenItsFileIsEmpty() throws Exception {
        Path empty = Files.createTempFile("voice", ".mp3");
        // The empty file is refused with IllegalArgumentException before any request is made, as
        // the empty request list shows.
        Throwable error = failureOf(c -> FileDownloader3.downloadFromHost("key", "Title", empty, "", c));
        assertTrue(String.valueOf(error), error instanceof IllegalArgumentException);
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void downloadsNameTheServersRefusalByItsStatus() throws Exception {
        server.on("/busy/", 503, "busy");
        server.on("/gone/", 404, "gone");
        Path dir = Files.createTempDirectory("tts");
        Throwable busy = failureOf(c -> FileDownloader3.streamDownload(FileDownloader3.INSTANCE,
                FileDownloader3.getClient(), HttpUrl.get(server.url("/busy/a")), "a", dir.resolve("a.mp3"), null, c, 48));
        // A 503 is classed SERVER_ERROR, and the status code is kept in the failure detail.
        assertEquals(ErrorKind.SERVER_ERROR, ((SourceIOException) busy).detail.kind);
        assertEquals(Integer.valueOf(503), ((SourceIOException) busy).detail.statusCode);

        // Accepts every URL, so the 404 itself is the only cause of failure.
        Transform any = new Transform() {
            @Override
            public Object invoke(Object url) {
                return Boolean.TRUE;
            }
        };
        Throwable gone = failureOf(c -> FileDownloader3.downloadFile(FileDownloader3.INSTANCE,
                FileDownloader3.getClient(), HttpUrl.get(server.url("/gone/b")), "b", dir.resolve("b.mp3"), any,
                StringDecoder.decodeString(-3336284963347858158L), c));
        // A 404 is classed ILLEGAL_ARGUMENT; afterwards dir is empty, so neither refused download
        // left a file.
        assertEquals(ErrorKind.ILLEGAL_ARGUMENT, ((SourceIOException) gone).detail.kind);
        assertEquals(Integer.valueOf(404), ((SourceIOException) gone).detail.statusCode);
        try (java.util.stream.Stream<Path> left = Files.list(dir)) {
            assertEquals(0, left.count());
        }
    }
}
