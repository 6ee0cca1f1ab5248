/*
 * Tests SystemTtsBridgeService over its Messenger against Robolectric's shadowed TextToSpeech
 * engine. Setup creates and binds the service and reports the engine ready, so requests can be
 * spoken at once. Command 1 speaks and flushes the engine's queue, 2 queues behind what is
 * playing, 3 stops one request by id and 4 stops everything and restarts the engine. Every request
 * is answered once with what 100, carrying its id, an ok flag and an error code. The last two
 * tests go through TtsBridgeClient and TtsFileRequests with bindService routed to this binder,
 * checking a file that gets written and a failure that leaves no file.
 */
package dev.pelrivio.runtime.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import unnamed.AppInfo;
import unnamed.ComposeHelpers;
import unnamed.ErrorCode;
import unnamed.MainDispatcherHolder;
import unnamed.SettingsRecord;
import unnamed.StateException2;
import unnamed.StringDecoder;
import unnamed.TtsBridgeClient;
import unnamed.TtsFileRequests;

@RunWith(RobolectricTestRunner.class)
public class SystemTtsBridgeServiceTest {
    // The keys ServiceMessageHandler reads the request id under and the client reads the reply under.
    private static final String REQUEST_ID = ComposeHelpers.decodeString(-3335554548324598510L);
    private static final String REPLY_ID = ComposeHelpers.decodeString(-3337022357692973806L);
    private static final String REPLY_OK = ComposeHelpers.decodeString(-3337022404937614062L);
    private static final String REPLY_CODE = ComposeHelpers.decodeString(-3337022563851404014L);

    private Application app;
    private SystemTtsBridgeService service;
    private IBinder binder;
    private final List<Bundle> replies = new ArrayList<>();
    private final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), m -> {
        // Every answer from the service must be what 100; the Bundle is copied because the Message
        // is recycled after dispatch.
        assertEquals(100, m.what);
        replies.add(new Bundle(m.getData()));
        return true;
    }));

    @Before
    public void bind() {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(SystemTtsBridgeService.class).create().get();
        binder = service.onBind(new Intent());
        // Requests wait until the engine reports ready, so the shared engine is reported ready
        // before each test.
        engineInitialized(service.engine);
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
        ShadowBinder.reset();
        // Clears the engine shadows' static state between tests.
        ShadowTextToSpeech.reset();
    }

    private static ShadowTextToSpeech shadow(TextToSpeech engine) {
        return Shadow.extract(engine);
    }

    private static void engineInitialized(TextToSpeech engine) {
        // Calls the listener the service gave the engine, standing in for the engine finishing its
        // start; the idle then runs requests that were waiting for it.
        shadow(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bundle request(String id, String text, float rate, float pitch) {
        Bundle data = new Bundle();
        // The text, rate and pitch travel as a saved SettingsRecord, and the request id is added
        // to the same bundle.
        new SettingsRecord(text, "label", "", "", "", rate, pitch, 0L).saveToBundle(data);
        data.putString(REQUEST_ID, id);
        return data;
    }

    /**
     * post does not run the looper, so a test can queue several messages, or run them one task at
     * a time, before they are handled.
     */
    private void post(int what, Bundle data) throws RemoteException {
        Message message = Message.obtain(null, what);
        message.setData(data);
        message.replyTo = replyTo;
        new Messenger(binder).send(message);
    }

    private void send(int what, Bundle data) throws RemoteException {
        post(what, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs the main looper one task at a time until the engine was asked to speak.
    private void runUntilSpoken(TextToSpeech engine) {
        // At most 20 tasks, stopping as soon as the engine has been asked to speak; exactly one
        // utterance must have been spoken by then.
        for (int i = 0; i < 20 && shadow(engine).getLastSpokenText() == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(1, shadow(engine).getSpokenTextList().size());
    }

    /**
     * Success has no code: a null code means the ok flag is true and the code string is absent.
     */
    private static void assertReply(Bundle reply, String id, ErrorCode code) {
        assertEquals(id, reply.getString(REPLY_ID));
        assertEquals(code == null, reply.getBoolean(REPLY_OK));
        assertEquals(code == null ? null : code.name(), reply.getString(REPLY_CODE));
    }

    @Test
    public void aRecordIsSpokenAndAnsweredWhenTheUtteranceIsDone() throws Exception {
        send(1, request("req-1", "Hello there", 1.5f, 0.8f));

        TextToSpeech engine = service.engine;
        assertEquals("Hello there", shadow(engine).getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadow(engine).getQueueMode());
        Bundle params = ReflectionHelpers.getField(engine, "mParams");
        // Rate 1.5 becomes 150 and pitch 0.8 becomes 80, so the engine gets percentages.
        assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertEquals(80, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
        // The shadow engine completes the utterance at once, so the success reply is already in
        // and nothing is left waiting or pending.
        assertEquals(1, replies.size());
        assertReply(replies.get(0), "req-1", null);
        assertTrue(service.waiting.isEmpty());
        assertTrue(service.pendingJobs.isEmpty());

        // Command 2 queues behind what is playing.
        send(2, request("req-2", "And then", 0f, 0f));
        assertEquals(TextToSpeech.QUEUE_ADD, shadow(engine).getQueueMode());
        // A rate of 0 comes out as 100.
        assertEquals(100, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertReply(replies.get(1), "req-2", null);
    }

    @Test
    public void stoppingOneRequestStopsTheEngineAndAnswersItOnce() throws Exception {
        post(1, request("req-1", "Long story", 1f, 1f));
        runUntilSpoken(service.engine);
        // Command 3 matches on the request id; the text in this bundle plays no part.
        send(3, request("req-1", "ignored", 1f, 1f));

        assertTrue(shadow(service.engine).isStopped());
        // The stopped request gets only the CANCELLED reply, not a later success as well.
        assertEquals(1, replies.size());
        assertReply(replies.get(0), "req-1", ErrorCode.CANCELLED);

        // Stopped before its job ran: its job is cancelled and nothing is spoken.
        post(1, request("req-2", "Never said", 1f, 1f));
        // Both messages are handled in one idle, so req-2 is stopped before its job runs and the
        // spoken list stays at one.
        send(3, request("req-2", "", 1f, 1f));
        assertEquals(1, shadow(service.engine).getSpokenTextList().size());
        assertTrue(service.pendingJobs.isEmpty());
        assertTrue(service.waiting.isEmpty());
    }

    @Test
    public void stoppingEverythingRestartsTheEngine() throws Exception {
        TextToSpeech first = service.engine;
        post(1, request("req-1", "Long story", 1f, 1f));
        runUntilSpoken(first);
        // Command 4 takes an empty bundle: it cancels what is playing and replaces the engine.
        send(4, new Bundle());

        assertReply(replies.get(0), "req-1", ErrorCode.CANCELLED);
        assertTrue(shadow(first).isStopped());
        assertTrue(shadow(first).isShutdown());
        assertNotSame(first, service.engine);

        // Requests wait for the fresh engine to report ready; a waiting one can still be stopped.
        send(1, request("req-2", "Dropped", 1f, 1f));
        send(2, request("req-3", "Now", 1f, 1f));
        send(3, request("req-2", "", 1f, 1f));
        assertReply(replies.get(1), "req-2", ErrorCode.CANCELLED);
        assertEquals(2, replies.size());
        // Once the new engine is ready only req-3 is spoken, and it gets the third and last reply.
        engineInitialized(service.engine);
        assertEquals(java.util.Arrays.asList("Now"), shadow(service.engine).getSpokenTextList());
        assertReply(replies.get(2), "req-3", null);
        assertEquals(3, replies.size());
    }

    @Test
    public void malformedRequestsAndForeignCallersAreRefused() throws Exception {
        // A blank id, blank text and the unknown command 9 get one error code; the foreign caller
        // gets another, and nothing is spoken for any of them.
        send(1, request("  ", "No id", 1f, 1f));
        send(1, request("req-blank", "   ", 1f, 1f));
        send(9, request("req-9", "Unknown", 1f, 1f));
        ShadowBinder.setCallingUid(app.getApplicationInfo().uid + 1000);
        send(1, request("req-foreign", "Let me in", 1f, 1f));

        assertNull(shadow(service.engine).getLastSpokenText());
        assertEquals(4, replies.size());
        assertReply(replies.get(0), "  ", ErrorCode.ze06e8fb66d19);
        assertReply(replies.get(1), "req-blank", ErrorCode.ze06e8fb66d19);
        assertReply(replies.get(2), "req-9", ErrorCode.ze06e8fb66d19);
        assertReply(replies.get(3), "req-foreign", ErrorCode.zb7095638862d);
    }

    private Deferred<?> downloadToFile(TtsBridgeClient client, SettingsRecord record, Path target) {
        // Routes the client's bindService for this component to the test's binder, so the client
        // talks to the real service.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(StringDecoder.decodeString(-3337017328286270190L), SystemTtsBridgeService.class.getName()),
                binder);
        // Runs the download on the main dispatcher; the single idle must carry it to completion,
        // which the next assertion checks.
        Deferred<?> result = BuildersKt.async(GlobalScope.INSTANCE, MainDispatcherHolder.instance.main,
                CoroutineStart.DEFAULT, (scope, continuation) -> TtsFileRequests.downloadToFile(client, record, target, continuation));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isCompleted());
        return result;
    }

    @Test
    public void theClientHasTheUtteranceWrittenIntoItsFile() throws Exception {
        // The shadow engine then reports success for the file synthesis.
        shadow(service.engine).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        Path target = new File(app.getCacheDir(), "speech/hello.wav").toPath();
        TtsBridgeClient client = new TtsBridgeClient(app);

        Deferred<?> result = downloadToFile(client, new SettingsRecord("Hello file", "label", "", "", "", 1f, 1f, 0L), target);

        assertEquals(target, result.getCompleted());
        assertEquals("Hello file", shadow(service.engine).getLastSynthesizeToFileText());
        // The engine stand-in writes the text as the audio.
        assertEquals("Hello file\n", new String(Files.readAllBytes(target), StandardCharsets.UTF_8));
        // Only the target is left in the directory, with no other file beside it.
        assertEquals(1, Files.list(target.getParent()).count());
        assertTrue(client.pendingRequests.isEmpty());
        assertTrue(service.fileOutputs.isEmpty());
        // The client's connection to the service is still bound after the download.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void aRefusedFileRequestFailsTheClientAndLeavesNoFile() throws Exception {
        // The restarted engine cannot start.
        service.resetEngine();
        shadow(service.engine).getOnInitListener().onInit(TextToSpeech.ERROR);
        Path target = new File(app.getCacheDir(), "speech/late.wav").toPath();
        TtsBridgeClient client = new TtsBridgeClient(app);

        Deferred<?> result = downloadToFile(client, new SettingsRecord("Too early", "label", "", "", "", 1f, 1f, 0L), target);

        // The failure reaches the caller as a StateException2 carrying ENGINE_UNAVAILABLE.
        StateException2 error = (StateException2) result.getCompletionExceptionOrNull();
        assertEquals(ErrorCode.ENGINE_UNAVAILABLE, error.errorType);
        assertFalse(Files.exists(target));
        // Files.list would throw on a missing directory, so the speech directory exists here but
        // holds no file.
        assertEquals(0, Files.list(target.getParent()).count());
        assertTrue(client.pendingRequests.isEmpty());
    }
}
