package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import dev.pelrivio.announcement.AnnouncementTtsForegroundService;
import kotlinx.serialization.KSerializer;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementClientTest {
    private Application app;
    private AnnouncementTtsForegroundService service;
    private IBinder binder;
    private final ExecutorService caller = Executors.newSingleThreadExecutor();

    @Before
    public void bindService() throws RemoteException {
        app = RuntimeEnvironment.getApplication();
        DeviceKeyStoreProvider.install();
        service = Robolectric.buildService(AnnouncementTtsForegroundService.class).create().get();
        binder = service.onBind(new Intent());
        // The client binds the component it names (its own hidden-string call).
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(
                StringDecoder.decode(-3336894384847422190L), AnnouncementTtsForegroundService.class.getName()), binder);
        // Announcements enabled, with one subscription, and the engine ready.
        send(5, StringDecoder.decodeString(-3336947208650195694L), service.json.encode(
                (KSerializer) PendingSession.Companion.serializer(),
                new PendingSession(true, false, SessionMode.DEFAULT, 1f, 1f, 50, 30000L, 3000L)));
        send(3, StringDecoder.decodeString(-3336946671779283694L), service.json.encode(
                (KSerializer) SearchRequest.Companion.serializer(), new SearchRequest(AppSource.sourceState, "rain",
                        "de", "newest", true, Collections.emptySet(), null, 10, 0L, FetchMode.DEFAULT)));
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
    }

    @After
    public void endProcess() throws InterruptedException {
        for (Object gate : ReportController.instances.values()) {
            ((ReportController) gate).close();
        }
        caller.shutdownNow();
        AppInfo.info = null;
        DeviceKeyStoreProvider.uninstall();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(int what, String key, String payload) throws RemoteException {
        Message message = Message.obtain(null, what);
        Bundle data = new Bundle();
        data.putString(key, payload);
        message.setData(data);
        new Messenger(binder).send(message);
        idle();
    }

    /** Runs the main looper (the service's thread) until done says so or the time is up. */
    private static void idleUntil(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.nanoTime() + millis * 1_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void anAcceptedAnnouncementIsDeliveredToTheServiceAndSpoken() throws Exception {
        long now = System.currentTimeMillis();
        AnnouncementMessage message = new AnnouncementMessage(AppSource.sourceState, "Rain warning",
                "Bring an umbrella", "weather", now, now + 600000L, "summary", Attachment.NONE, "", false, false, false,
                "", Attachment.NONE, "", MessageSource.DEFAULT);

        assertTrue(new AnnouncementClient(app).accept(message));

        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        idleUntil(() -> !tts.getSpokenTextList().isEmpty(), 3000);
        assertEquals(Collections.singletonList("Rain warning. Bring an umbrella"), tts.getSpokenTextList());
        // The gate waits for the service's reply before its next delivery.
        ReportController gate = (ReportController) ReportController.instances.values().iterator().next();
        idleUntil(() -> !gate.busy, 6000);
    }

    @Test
    public void theStateRequestReadsTheStoredConfig() throws Exception {
        AnnouncementClient client = new AnnouncementClient(app);
        Future<LoadResult2> state = caller.submit(client::getState);
        idleUntil(state::isDone, 6000);
        AnnouncementConfig config = (AnnouncementConfig) ((LoadSuccess) state.get()).value;
        assertTrue(config.session.enabled);
        assertEquals("rain", ((SearchRequest) config.items.get(0)).keyword);
    }
}
