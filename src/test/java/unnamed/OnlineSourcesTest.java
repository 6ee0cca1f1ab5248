/*
 * Exercises the search source (SuspendOwner) and the page source (LinkPreviewLoader) against a
 * LocalServer that each test scripts with server.on before it calls. Every suspending call goes
 * through await, which blocks the JUnit thread in runBlocking and hands the method a Continuation3
 * wrapping the coroutine's continuation. Each test checks the result by its wrapper type.
 * SuccessValue holds a page or a file, ValueWrapper holds a Payload error with status code, cached
 * flag and error kind, and ValueWrapper2 is what a 304 answer gives. The server's requests list
 * counts the hops taken, and each test gets a fresh server and a cleared AppInfo.info so nothing
 * carries over.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Function;

import dev.pelrivio.testing.LocalServer;
import kotlin.coroutines.EmptyCoroutineContext;

/** The two online voice sources (SuspendOwner, LinkPreviewLoader) and their downloads against a local server. */
@RunWith(RobolectricTestRunner.class)
public class OnlineSourcesTest {
    /**
     * Route prefixes for the two sources, passed through LocalServer.hidden; server.on matches a
     * request by prefix, so SEARCH also answers requests whose query string follows it.
     */
    private static final String SEARCH = LocalServer.hidden(StringDecoder.decodeString(-3335799318510797550L));
    private static final String PAGES = LocalServer.hidden(StringDecoder.decodeString(-3336302997915534062L));
    /**
     * The item id put into scripted search results and into the descriptors handed to download.
     */
    private static final String VALID_ID = StringDecoder.decodeString(-3335806826113630958L);

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so the request counts the tests check start from zero.
        server = new LocalServer();
    }

    @After
    public void endProcess() {
        server.close();
        // AppInfo.info is static, so it is cleared here to keep one test's app state out of the
        // next.
        AppInfo.info = null;
    }

    /**
     * Runs call inside runBlocking on the empty context and returns whatever the coroutine ends
     * with, whether that is a result or an error wrapper; the lambda converts the raw continuation
     * with Continuation3.Companion.of.
     */
    static Object await(Function<Continuation3, Object> call) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.apply(Continuation3.Companion.of(continuation)));
    }

    /**
     * Builds a one-element JSON array with three fields: a flag set to "yes", VALID_ID, and name;
     * the tests read name back as the first item's category.
     */
    private static String searchPage(String name) {
        return "[{\"" + StringDecoder.decodeString(-3335802307808035566L) + "\":\"yes\",\""
                + StringDecoder.decodeString(-3335802393707381486L) + "\":\"" + VALID_ID + "\",\""
                + StringDecoder.decodeString(-3335802479606727406L) + "\":\"" + name + "\"}]";
    }

    /**
     * Gives an ID3 header followed by varying filler; each filler byte is i * 7 cut to a byte, so
     * at i = 40 the value is 280, which wraps to 24.
     */
    private static byte[] mp3(int size) {
        byte[] bytes = new byte[size];
        bytes[0] = 'I';
        bytes[1] = 'D';
        bytes[2] = '3';
        for (int i = 3; i < size; i++) {
            bytes[i] = (byte) (i * 7);
        }
        return bytes;
    }

    @Test
    public void searchSourceFetchesAPageAndAnswersNotModifiedToItsValidators() throws Exception {
        // The first answer carries an ETag, which the second call passes back as its validator.
        server.on(SEARCH, 200, searchPage("Rain"), "ETag", "\"v1\"");
        SuspendOwner source = new SuspendOwner();
        SpeechSpec spec = new SpeechSpec("rain", "", 1, 30, null);

        SuccessValue first = (SuccessValue) await(c -> source.fetchPage(spec, null, c));
        EnumType page = (EnumType) first.value;
        assertEquals(1, page.items.size());
        assertEquals("Rain", ((ContentDescriptor) page.items.get(0)).category);

        // Re-scripts the same route to answer 304 with an empty body, so the second fetch cannot
        // receive a page.
        server.on(SEARCH, 304, "");
        // The StringPair carries the earlier ETag; given a 304, fetchPage returns ValueWrapper2
        // rather than a page or an error.
        Object second = await(c -> source.fetchPage(spec, new StringPair("\"v1\"", ""), c));
        assertTrue(String.valueOf(second), second instanceof ValueWrapper2);
    }

    @Test
    public void searchSourceReportsAServerErrorWithItsStatus() throws Exception {
        server.on(SEARCH, 500, "down");
        SuspendOwner source = new SuspendOwner();
        Object answer = await(c -> source.fetchPage(new SpeechSpec("rain", "", 1, 30, null), null, c));
        // A failed fetch comes back as a ValueWrapper whose value is the Payload describing the
        // failure.
        Payload error = ((ValueWrapper) answer).value;
        assertEquals(Integer.valueOf(500), error.statusCode);
        // 5xx is worth retrying.
        assertTrue(error.cached);
    }

    @Test
    public void searchSourceFollowsARedirectOnItsOwnHost() throws Exception {
        // A relative Location on the same server; the source has to resolve it against the current
        // URL and ask for /moved/page.
        server.on(SEARCH, 302, "", "Location", "/moved/page");
        server.on("/moved/", 200, searchPage("Moved rain"));
        SuspendOwner source = new SuspendOwner();
        SuccessValue answer = (SuccessValue) await(c -> source.fetchPage(new SpeechSpec("rain", "", 1, 30, null), null, c));
        assertEquals("Moved rain", ((ContentDescriptor) ((EnumType) answer.value).items.get(0)).category);
        // Two requests were made: the original, then the redirect target.
        assertEquals(2, server.requests.size());
        assertTrue(server.requests.get(1).startsWith("GET /moved/page"));
    }

    @Test
    public void aDownloadFollowsRedirectsAndKeepsTheFile() throws Exception {
        byte[] audio = mp3(2048);
        // The download reads its Location header by a hidden name: the server sends it by that name.
        server.on("/file/", 301, "", HiddenStrings.decode(-3336316230709773038L), "/media/rain.mp3");
        server.on("/media/", 200, audio, 0);
        SuspendOwner source = new SuspendOwner();
        // The download URL is the 301 route, so the file arrives only by following the redirect to
        // /media/.
        ContentDescriptor item = new ContentDescriptor(VoiceKind.SPEECH, VALID_ID, "Rain", "", 0L, "", null,
                server.url("/file/rain"), "", null, null, 0L);
        Path target = Files.createTempDirectory("voices").resolve("rain.mp3");

        // The null is cast to ProgressListener so that the download overload taking a listener is
        // chosen.
        Object outcome = await(c -> source.download(item, target, (ProgressListener) null, c));
        assertTrue(String.valueOf(outcome), outcome instanceof SuccessValue);
        SuccessValue answer = (SuccessValue) outcome;
        CacheEntry4 file = (CacheEntry4) answer.value;
        assertEquals(target, file.file);
        assertEquals(CacheKind.Mp3, file.kind);
        // The timestamp field holds the written byte count here, 2048 for this file.
        assertEquals(audio.length, file.timestamp);
        assertArrayEquals(audio, Files.readAllBytes(target));
    }

    @Test
    public void aDownloadOfAMissingFileFailsAndLeavesNothingBehind() throws Exception {
        SuspendOwner source = new SuspendOwner();
        // No route is registered for /gone.mp3, so the server answers 404.
        ContentDescriptor item = new ContentDescriptor(VoiceKind.SPEECH, VALID_ID, "Rain", "", 0L, "", null,
                server.url("/gone.mp3"), "", null, null, 0L);
        Path dir = Files.createTempDirectory("voices");
        Object answer = await(c -> source.download(item, dir.resolve("gone.mp3"), (ProgressListener) null, c));
        assertTrue(String.valueOf(answer), answer instanceof ValueWrapper);
        assertEquals(Integer.valueOf(404), ((ValueWrapper) answer).value.statusCode);
        // The directory must be empty afterwards: the failed download leaves no partial or
        // temporary file in it.
        try (java.util.stream.Stream<Path> left = Files.list(dir)) {
            assertEquals(0, left.count());
        }
    }

    @Test
    public void pageSourceFetchesTheNamedPage() throws Exception {
        server.on(PAGES, 200, "<html><head><title>Voices</title></head><body><p>none</p></body></html>",
                "Content-Type", "text/html");
        LinkPreviewLoader source = new LinkPreviewLoader();
        // The second SpeechSpec argument names the page, which is requested under PAGES, as the
        // request-line check below shows.
        Object answer = await(c -> source.fetch(new SpeechSpec("", "list.html", 1, 30, null), null, c));
        assertTrue(String.valueOf(answer), answer instanceof SuccessValue);
        EnumType page = (EnumType) ((SuccessValue) answer).value;
        // A page from this source is typed VoiceKind.SECONDARY.
        assertEquals(VoiceKind.SECONDARY, page.type);
        assertTrue(server.requests.get(0).startsWith("GET " + PAGES + "list.html"));
    }

    @Test
    public void pageSourceReportsAMissingPage() throws Exception {
        server.on(PAGES, 404, "missing");
        LinkPreviewLoader source = new LinkPreviewLoader();
        Object answer = await(c -> source.fetch(new SpeechSpec("", "list.html", 1, 30, null), null, c));
        assertTrue(String.valueOf(answer), answer instanceof ValueWrapper);
        assertEquals(Integer.valueOf(404), ((ValueWrapper) answer).value.statusCode);
        // Unlike the 500 in the search test, a 404 is not flagged as cached.
        assertFalse(((ValueWrapper) answer).value.cached);
    }

    @Test
    public void pageSourceFollowsRedirectsOnlyOnItsOwnHosts() throws Exception {
        // The first two routes form a same-host 301 chain ending at list.html.
        server.on(PAGES + "old", 301, "", "Location", PAGES + "list.html");
        server.on(PAGES + "list.html", 200, "<html><body></body></html>", "Content-Type", "text/html");
        // This redirect is an absolute URL naming localhost and the server's port, which the
        // loader reports as HOST_MISMATCH.
        server.on(PAGES + "away", 302, "", "Location", "http://localhost:" + server.port() + PAGES + "list.html");
        LinkPreviewLoader source = new LinkPreviewLoader();

        // Follows old, then list.html, so two of the three recorded requests come from this call.
        Object moved = await(c -> source.fetch(new SpeechSpec("", "old", 1, 30, null), null, c));
        assertTrue(String.valueOf(moved), moved instanceof SuccessValue);

        Object away = await(c -> source.fetch(new SpeechSpec("", "away", 1, 30, null), null, c));
        assertTrue(String.valueOf(away), away instanceof ValueWrapper);
        assertEquals(ErrorKind.HOST_MISMATCH, ((ValueWrapper) away).value.error);
        // The foreign hop was never asked for.
        assertEquals(3, server.requests.size());
    }
}
