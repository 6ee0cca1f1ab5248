/*
 * Tests FileDownloader3.resolveAndDownload against a LocalServer: a voice's fields go into the
 * speech request, a valid reply is saved to the target file, and blank input or a JSON reply is
 * refused. startServer gives each test a fresh server, and endProcess closes it and clears
 * AppInfo.info so no state carries into the next test. failureOf runs a suspended call through
 * OnlineSourcesTest.await and returns what it throws.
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

/** Speech for a voice: the URL UrlBuilder makes for it, fetched by FileDownloader3.resolveAndDownload. */
@RunWith(RobolectricTestRunner.class)
public class UrlBuilderTest {
    /**
     * The request path for speech; tests register replies under it and check each request line
     * starts with it.
     */
    private static final String SPEECH = "/" + ComposeHelpers.decodeString(-3336293896879833838L);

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
     * Only the name and the steps (the third PlaybackSettings value) vary between tests.
     */
    private static CookieEntry voice(String name, int steps) {
        return new CookieEntry(name, "v1", new PlaybackSettings(1.0f, 1.0f, steps, ""), false);
    }

    private static Throwable failureOf(java.util.function.Function<Continuation3, Object> call) {
        try {
            OnlineSourcesTest.await(call);
        } catch (Throwable t) {
            return t;
        }
        // fail throws, so the return below only satisfies the method's return type.
        fail("the call did not fail");
        return null;
    }

    @Test
    public void speechIsFetchedFromTheUrlBuiltForTheVoice() throws Exception {
        // 1500 bytes that open with the ID3 tag mark, as an MP3 with a tag does; the rest stays
        // zero.
        byte[] audio = new byte[1500];
        audio[0] = 'I';
        audio[1] = 'D';
        audio[2] = '3';
        server.on(SPEECH, 200, audio, 0);
        Path target = Files.createTempDirectory("speech").resolve("hello.mp3");

        // Device and name are padded with spaces, and 30 steps is beyond the allowed range, so the
        // request shows the trimming and the clamp.
        Object saved = OnlineSourcesTest.await(c -> FileDownloader3.INSTANCE.resolveAndDownload("hello", " device-1 ",
                voice(" Anna ", 30), "token", target, c));
        assertEquals(target, saved);
        assertArrayEquals(audio, Files.readAllBytes(target));
        String request = server.requests.get(0);
        assertTrue(request, request.startsWith("GET " + SPEECH + "?"));
        // Stripped values, and the pitch steps clamped into -12..12.
        assertTrue(request, request.contains(ComposeHelpers.decodeString(-3336293965599310574L) + "=device-1&"));
        assertTrue(request, request.contains(ComposeHelpers.decodeString(-3336293987074147054L) + "=Anna&"));
        // 30 is above the upper bound, so it is clamped to 12.
        assertTrue(request, request.contains(ComposeHelpers.decodeString(-3336294098743296750L) + "=12&"));
    }

    @Test
    public void aJsonReplyStopsAtItsHiddenContentType() throws Exception {
        String reply = "{\"" + ComposeHelpers.decodeString(-3336295206844859118L) + "\":\"200\",\""
                + ComposeHelpers.decodeString(-3336295314219041518L) + "\":\"" + server.url("/elsewhere/a.mp3") + "\"}";
        // The JSON reply names a second URL on the same server, which is never registered.
        server.on(SPEECH, 200, reply, "Content-Type", "application/json");
        Path dir = Files.createTempDirectory("speech");
        Throwable error = failureOf(c -> FileDownloader3.INSTANCE.resolveAndDownload("hello", "device-1",
                voice("Anna", 0), "token", dir.resolve("hello.mp3"), c));
        assertTrue(String.valueOf(error), error instanceof SourceIOException);
        // One request only: the URL in the JSON is not followed, and no file is left in the
        // directory.
        assertEquals(1, server.requests.size());
        try (java.util.stream.Stream<Path> left = Files.list(dir)) {
            assertEquals(0, left.count());
        }
    }

    @Test
    public void aProviderVoiceOnTheServerAtPort443PassesTheSafeUrlCheck() throws Exception {
        // isSafeUrl's plain checks (scheme, port 443, no user info) hold for the stand-in server on 443.
        server.close();
        server = new LocalServer(443);
        byte[] audio = new byte[1500];
        audio[0] = 'I';
        audio[1] = 'D';
        audio[2] = '3';
        server.on("/", 200, audio, 0);
        Path target = Files.createTempDirectory("speech").resolve("p.mp3");

        assertEquals(target, OnlineSourcesTest.await(c -> FileDownloader3.INSTANCE.resolveAndDownload("p", "device-1",
                new ProviderKey(new Entry(7, "seven")), "token", target, c)));
        assertArrayEquals(audio, Files.readAllBytes(target));
        // This voice makes two requests to the server, where a CookieEntry voice makes one.
        assertEquals(2, server.requests.size());
    }

    @Test
    public void aVoiceWithoutTokenOrNameIsRefusedBeforeAnyRequest() throws Exception {
        Path target = Files.createTempDirectory("speech").resolve("x.mp3");
        // A blank token is refused with a SourceIOException.
        assertTrue(failureOf(c -> FileDownloader3.INSTANCE.resolveAndDownload("x", "device-1", voice("Anna", 0), " ",
                target, c)) instanceof SourceIOException);
        // A name of only spaces is refused in the same way.
        assertTrue(failureOf(c -> FileDownloader3.INSTANCE.resolveAndDownload("x", "device-1", voice("  ", 0), "token",
                target, c)) instanceof SourceIOException);
        // Neither case reached the server or created the target.
        assertTrue(server.requests.isEmpty());
        assertFalse(Files.exists(target));
    }
}
