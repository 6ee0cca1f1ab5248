/*
 * Drives the periodic background sync through the settings bridge service under Robolectric and
 * checks the work runtime's database. switchSync sends the bridge a message whose bundle carries
 * the on/off flag, then drains the main looper; await polls a condition while the worker threads
 * report back. The first test checks that switching on twice keeps a single work item for
 * BackgroundSyncWorker, that one period reruns the sync, and that switching off cancels it. The
 * second test ends and restarts the process, then counts successful runs of the enqueued work.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import dev.pelrivio.runtime.config.PelrivioSettingsBridgeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The periodic background sync, switched on and off through the settings bridge. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {
    /**
     * JUnit makes a new test instance per test, so each test binds a freshly created service.
     */
    private final IBinder binder = Robolectric.buildService(PelrivioSettingsBridgeService.class).create().get()
            .onBind(new Intent());

    /**
     * Clears the static app info, preferences and work runtime; the second test also calls it to
     * simulate the process ending.
     */
    @After
    public void endProcess() {
        AppInfo.info = null;
        SettingsStore.preferences = null;
        WorkRuntime.reset();
    }

    private void switchSync(boolean enabled) throws Exception {
        Bundle data = new Bundle();
        data.putBoolean(ComposeHelpers.decodeString(-3335505443963503342L), enabled);
        // A message with what 1 carrying the flag bundle.
        Message message = Message.obtain(null, 1);
        message.setData(data);
        new Messenger(binder).send(message);
        // Idling runs the delivered message and whatever it posts to the main thread before
        // returning.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The work runs on worker threads and reports back on the main thread.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Re-checks after the loop so a timeout fails the test.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void switchingSyncOnEnqueuesOnePeriodicWorkThatSyncsAndOffCancelsIt() throws Exception {
        WorkRuntime runtime = WorkRuntime.from(RuntimeEnvironment.getApplication());
        WorkSpecDao_Impl dao = runtime.workDatabase.workSpecDao();
        String name = EncodedStrings.decode(-3336908081498129134L);
        switchSync(true);
        await(() -> dao.getIdAndStatesForName(name).size() == 1);
        String id = ((WorkIdAndState) dao.getIdAndStatesForName(name).get(0)).id;
        await(() -> runtime.taskExecutor.serialExecutor.isIdle() && dao.getState(id) == WorkState.ENQUEUED);
        // One period later the worker runs the sync again: it writes the cached summary.
        CacheStore2.prefs(RuntimeEnvironment.getApplication()).edit().clear().commit();
        // Fifteen minutes is one period on the looper's clock.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(15));
        await(() -> CacheStore2.prefs(RuntimeEnvironment.getApplication()).getBoolean("reminder", false));

        // Switching on again must reuse the existing work: same single id and worker class.
        switchSync(true);
        await(() -> runtime.taskExecutor.serialExecutor.isIdle());
        List work = dao.getIdAndStatesForName(name);
        assertEquals(1, work.size());
        assertEquals(id, ((WorkIdAndState) work.get(0)).id);
        assertEquals(BackgroundSyncWorker.class.getName(), dao.getWorkSpec(id).workerClassName);

        switchSync(false);
        await(() -> dao.getState(id) == WorkState.CANCELLED);
    }

    @Test
    public void theEnqueuedSyncRunsOncePerPeriodInANewProcess() throws Exception {
        WorkRuntime runtime = WorkRuntime.from(RuntimeEnvironment.getApplication());
        switchSync(true);
        await(() -> runtime.taskExecutor.serialExecutor.isIdle()
                && runtime.workDatabase.workSpecDao().getEnqueuedWorkSpecs().size() == 1);

        // The process ends with its statics and pending messages; a new one starts from the manifest.
        endProcess();
        // Drops messages still pending from the ended process.
        Shadows.shadowOf(Looper.getMainLooper().getQueue()).reset();
        // Starting the runtime's provider rebuilds the runtime as the manifest would.
        Robolectric.setupContentProvider(WorkRuntimeInitializer.class);
        RuntimeEnvironment.getApplication().onCreate();
        WorkRuntime started = WorkRuntime.from(RuntimeEnvironment.getApplication());
        AtomicInteger runs = new AtomicInteger();
        started.processor.addExecutionListener((id, needsReschedule) -> {
            if (!needsReschedule) { // the worker was made and its sync succeeded
                runs.incrementAndGet();
            }
        });
        await(() -> started.taskExecutor.serialExecutor.isIdle());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(15));
        // Exactly one successful run after one period.
        await(() -> runs.get() == 1 && started.taskExecutor.serialExecutor.isIdle());
    }
}
