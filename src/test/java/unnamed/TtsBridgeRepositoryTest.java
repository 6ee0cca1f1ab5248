/*
 * Tests the Repository that PathLoader caches. Its TtsBridgeClient binds to a
 * SystemTtsBridgeService built by Robolectric and asks it to synthesize text into a file. Requests
 * run as coroutines on the main dispatcher, and the test idles the main looper so binding
 * callbacks and the shadow TextToSpeech engine's results are delivered. The engine's init and
 * synthesize-to-file results, set through ShadowTextToSpeech, decide whether a request can
 * complete. Teardown clears AppInfo.info and PathLoader.cachedInstance and resets the binder and
 * TTS shadows, so each test gets a fresh repository.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.content.Intent;
import android.os.Looper;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

import dev.pelrivio.runtime.tts.SystemTtsBridgeService;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

/** The program's TTS bridge repository (PathLoader) writing through its client, and its teardown. */
@RunWith(RobolectricTestRunner.class)
public class TtsBridgeRepositoryTest {
    private Application app;
    private SystemTtsBridgeService service;
    private Repository repository;

    @Before
    public void bindable() {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(SystemTtsBridgeService.class).create().get();
        // Registers the service's binder under the component the client binds to, so bindService
        // connects to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(StringDecoder.decodeString(-3337017328286270190L), SystemTtsBridgeService.class.getName()),
                service.onBind(new Intent()));
        // PathLoader hands back its cached Repository; the first test checks that a second call
        // returns the same one.
        repository = (Repository) new PathLoader().fetchResult(null);
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
        PathLoader.cachedInstance = null;
        ShadowBinder.reset();
        ShadowTextToSpeech.reset();
    }

    private static ShadowTextToSpeech shadow(TextToSpeech engine) {
        return Shadow.extract(engine);
    }

    // The repository's download (FetchPageContinuation case 2) as a coroutine on the main thread.
    private Deferred<?> download(String text, Path target) {
        // Label 2 of FetchPageContinuation is the repository's download of the SettingsRecord text
        // into target.
        Deferred<?> result = BuildersKt.async(GlobalScope.INSTANCE, MainDispatcherHolder.instance.main, CoroutineStart.DEFAULT,
                (scope, continuation) -> new FetchPageContinuation(repository,
                        new SettingsRecord(text, "label", "", "", "", 1f, 1f, 0L), target, null, 2).invoke(Continuation3.of(continuation)));
        // Idling runs the coroutine up to its first suspension, so tests can inspect the request
        // while it waits.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void theRepositorysClientHasTheUtteranceWrittenIntoTheFile() throws Exception {
        assertSame(repository, new PathLoader().fetchResult(null));
        // Reports the engine ready and sets synthesis to succeed before the request is made, so it
        // completes during the idle in download.
        shadow(service.engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadow(service.engine).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        Path target = new File(app.getCacheDir(), "voice/hello.wav").toPath();

        Deferred<?> result = download("Hello file", target);

        assertEquals(target, result.getCompleted());
        // The file holds the utterance text followed by a newline.
        assertEquals("Hello file\n", new String(Files.readAllBytes(target), StandardCharsets.UTF_8));
        // After completion no request key is held, while the binding stays up.
        assertNull(repository.client.cacheKey);
        assertTrue(repository.client.serviceState.bound);
    }

    @Test
    public void stoppingTheRequestUnderWayFailsItAndLeavesNoFile() throws Exception {
        // The engine has not reported ready: the request waits.
        Path target = new File(app.getCacheDir(), "voice/stopped.wav").toPath();
        Deferred<?> result = download("Wait for it", target);
        assertFalse(result.isCompleted());

        // cacheKey is the key of the request under way, so this stops that request.
        repository.client.sendStop(repository.client.cacheKey);
        shadowOf(Looper.getMainLooper()).idle();

        // The stopped request fails with CANCELLED and writes no file.
        assertEquals(ErrorCode.CANCELLED, ((StateException2) result.getCompletionExceptionOrNull()).errorType);
        assertFalse(Files.exists(target));
        assertNull(repository.client.cacheKey);
    }

    /** The app as a context whose bindService answers with bind; with no application context the client keeps it. */
    private ContextWrapper binding(java.util.function.BooleanSupplier bind) {
        // Returning null from getApplicationContext makes the client keep this wrapper, so its
        // bindService override is the one called.
        return new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return null;
            }

            @Override
            public boolean bindService(Intent service, ServiceConnection connection, int flags) {
                return bind.getAsBoolean();
            }
        };
    }

    @Test
    public void aBindThatThrowsFailsTheRequestAsBindFailed() throws Exception {
        SecurityException refused = new SecurityException("not allowed");
        // bindService throws instead of returning, to test how the client handles a bind that
        // fails outright.
        repository = new Repository(new TtsBridgeClient(binding(() -> {
            throw refused;
        })));

        StateException2 error = (StateException2) download("Hello", new File(app.getCacheDir(), "voice/x.wav").toPath())
                .getCompletionExceptionOrNull();

        assertEquals(ErrorCode.BIND_FAILED, error.errorType);
        // The original exception is kept as the cause, and the detail text ends with its class
        // name.
        assertSame(refused, error.getCause());
        assertTrue(error.detail.endsWith(SecurityException.class.getName()));
        assertFalse(repository.client.serviceState.bound);
        // No binding is recorded as pending or bound after the failure.
        assertNull(repository.client.bindingDeferred);
    }

    @Test
    public void aBindingThatDiesFailsEveryCallerWaitingForIt() throws Exception {
        // The bind is accepted but the service never connects: both requests wait on the one binding.
        repository = new Repository(new TtsBridgeClient(binding(() -> true)));
        // Both downloads share the one pending binding, because the service never connects.
        Deferred<?> first = download("One", new File(app.getCacheDir(), "voice/one.wav").toPath());
        Deferred<?> second = download("Two", new File(app.getCacheDir(), "voice/two.wav").toPath());

        // Simulates the system reporting the binding dead, with a null component.
        repository.client.serviceConnection.onBindingDied(null);
        shadowOf(Looper.getMainLooper()).idle();

        for (Deferred<?> result : new Deferred<?>[] {first, second}) {
            assertTrue("still waiting for the binding", result.isCompleted());
            // Each waiting caller fails with ENGINE_UNAVAILABLE rather than hanging.
            assertEquals(ErrorCode.ENGINE_UNAVAILABLE, ((StateException2) result.getCompletionExceptionOrNull()).errorType);
        }
        assertNull(repository.client.bindingDeferred);
    }

    @Test
    public void closingStopsEverythingCancelsWhatWaitsAndUnbinds() throws Exception {
        TextToSpeech first = service.engine;
        Deferred<?> result = download("Wait for it", new File(app.getCacheDir(), "voice/closed.wav").toPath());
        TtsBridgeClient client = repository.client;

        // Closing through ServiceCloser tears down the cached repository's client as well as its
        // engine.
        new ServiceCloser(new AtomicLong(), () -> { }, "test", StateFactory.mutableStateOf(null)).close();
        shadowOf(Looper.getMainLooper()).idle();

        // The waiting request ends with a CancellationException, not a StateException2.
        assertTrue(result.getCompletionExceptionOrNull() instanceof CancellationException);
        // Command 4 stops everything and restarts the engine.
        assertTrue(shadow(first).isShutdown());
        assertNotNull(service.engine);
        // The client's connection was unbound, its state shows it unbound, and no requests remain
        // pending.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(client.serviceConnection));
        assertFalse(client.serviceState.bound);
        assertTrue(client.pendingRequests.isEmpty());
        // The cached repository is dropped, so a later fetchResult builds a new one.
        assertNull(PathLoader.cachedInstance);
    }
}
