/*
 * Runs RemoteDownloader against an OnlineVoiceBridgeService built by Robolectric, whose binder is
 * registered with the shadow application so the client's bindService connects to it. Each call
 * runs as an async coroutine on the IO dispatcher. Meanwhile the test thread idles the main looper
 * every 20 ms for up to 10 s, so binding callbacks posted to the main thread are delivered. The
 * service fetches from a LocalServer, and its request count shows how many network hops were made.
 * Teardown destroys the service, closes the server and clears AppInfo.info, checking each for null
 * first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import dev.pelrivio.runtime.online.OnlineVoiceBridgeService;
import dev.pelrivio.testing.LocalServer;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

@RunWith(RobolectricTestRunner.class)
public class RemoteDownloaderTest {
    private LocalServer server;
    private ServiceController<OnlineVoiceBridgeService> service;

    @After
    public void endProcess() {
        if (service != null) {
            service.destroy();
        }
        if (server != null) {
            server.close();
        }
        AppInfo.info = null;
    }

    @Test
    public void aFetchThroughTheServiceEndsWithThePage() throws Exception {
        server = new LocalServer();
        // The same one-item search page that OnlineSourcesTest.searchPage("Rain") builds.
        String page = "[{\"" + StringDecoder.decodeString(-3335802307808035566L) + "\":\"yes\",\""
                + StringDecoder.decodeString(-3335802393707381486L) + "\":\""
                + StringDecoder.decodeString(-3335806826113630958L) + "\",\""
                + StringDecoder.decodeString(-3335802479606727406L) + "\":\"Rain\"}]";
        server.on(LocalServer.hidden(StringDecoder.decodeString(-3335799318510797550L)), 200, page);
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(OnlineVoiceBridgeService.class).create();
        // The binder the service returns here is the one handed to the client when it binds.
        IBinder binder = service.get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, OnlineVoiceBridgeService.class), binder);
        RemoteDownloader client = new RemoteDownloader();

        // The fetch runs off the main thread, so the loop below can pump the main looper it
        // depends on.
        Deferred<Object> fetch = kotlinx.coroutines.BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(),
                CoroutineStart.DEFAULT, (scope, continuation) -> client.fetch(VoiceKind.SPEECH,
                        new SpeechSpec("rain", "", 1, 30, null), false, Continuation3.Companion.of(continuation)));
        long end = System.currentTimeMillis() + 10000;
        // Without idling the main looper the service connection would never be delivered and the
        // fetch would not finish.
        while (!fetch.isCompleted() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The service answers well before the client's 35 s wait would run out.
        assertTrue("the fetch did not end", fetch.isCompleted());
        Object result = fetch.getCompleted();
        assertTrue(String.valueOf(result), result instanceof Success);
        EnumType found = ((Success) result).descriptor;
        // The answer is marked FRESH, has one SPEECH item, and took a single server request.
        assertEquals(ItemStatus.FRESH, ((Success) result).origin);
        assertEquals(VoiceKind.SPEECH, found.type);
        assertEquals(1, found.items.size());
        assertEquals(1, server.requests.size());
        // The client left exactly one bound connection.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void aDownloadHasTheServiceWriteTheFileAndStopsAtTheHiddenDigestCheck() throws Exception {
        server = new LocalServer();
        // 4096 bytes: an ID3 header followed by zeros.
        byte[] audio = new byte[4096];
        audio[0] = 'I';
        audio[1] = 'D';
        audio[2] = '3';
        // The route serves the audio with no redirect, so each of the two hops counted below is a
        // direct fetch.
        server.on("/media/", 200, audio, 0);
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(OnlineVoiceBridgeService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, OnlineVoiceBridgeService.class), service.get().onBind(new Intent()));
        ContentDescriptor item = new ContentDescriptor(VoiceKind.SPEECH, StringDecoder.decodeString(-3335806826113630958L),
                "Rain", "", 0L, "", null, server.url("/media/rain.mp3"), "", null, null, 0L);
        Path target = Files.createTempDirectory("voices").resolve("rain.mp3");
        RemoteDownloader client = new RemoteDownloader();

        Deferred<Object> download = kotlinx.coroutines.BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(),
                CoroutineStart.DEFAULT, (scope, continuation) -> client.download(item, target, null,
                        Continuation3.Companion.of(continuation)));
        long end = System.currentTimeMillis() + 10000;
        while (!download.isCompleted() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the download did not end", download.isCompleted());
        // The service fetched the file into the client's descriptor and answered; its digest fails the
        // client's check (a hidden pattern), so the client fetched the file once more by its own source.
        assertTrue(String.valueOf(download.getCompleted()), download.getCompleted() instanceof DownloadSuccess);
        // Whichever copy finished last, the target holds exactly the served bytes.
        assertTrue(Arrays.equals(audio, Files.readAllBytes(target)));
        assertEquals(2, server.requests.size());
    }
}
