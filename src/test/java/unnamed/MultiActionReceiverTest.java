/*
 * Sends broadcasts through Robolectric's application and checks DeviceSessionManager's singleton
 * state: open sessions, finish reasons and per-session timers posted on its handler. broadcast
 * sends each intent ordered with a final receiver and waits through up to 300 rounds of
 * main-looper idling for that receiver to fire. The timeout test advances the main looper's clock
 * with idleFor. Because the manager is a singleton, endProcess cancels any pending timers and
 * clears sessions, timers and finished.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MultiActionReceiverTest {
    private Application app;
    /**
     * A singleton shared by all tests, which is why endProcess has to clear it.
     */
    private final DeviceSessionManager manager = DeviceSessionManager.INSTANCE;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
        // Callbacks are removed before the map is cleared, so a timer posted by one test cannot
        // fire during the next.
        for (Runnable timer : manager.timers.values()) {
            manager.handler.removeCallbacks(timer);
        }
        manager.timers.clear();
        manager.sessions.clear();
        manager.finished.clear();
    }

    private static Intent session(String action, String id) {
        Intent intent = new Intent(action).setPackage("dev.pelrivio");
        // With a null id the intent carries no session extra at all.
        return id == null ? intent : intent.putExtra(DeviceSessionManager.EXTRA_SESSION, id);
    }

    /**
     * Sends the broadcast as another process would, ordered, and waits for its final receiver: it
     * runs only once the receiver's worker finished the pending broadcast.
     */
    private void broadcast(Intent intent) throws InterruptedException {
        AtomicInteger finished = new AtomicInteger();
        BroadcastReceiver last = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent received) {
                finished.incrementAndGet();
            }
        };
        // Ordered send with last as the final receiver: no permission, no scheduler, initial code
        // 0, no data or extras.
        app.sendOrderedBroadcast(intent, null, last, null, 0, null, null);
        // Up to 300 rounds of idle plus a 10 ms sleep, about three seconds; the assertion then
        // requires that the final receiver ran exactly once.
        for (int i = 0; i < 300 && finished.get() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, finished.get());
    }

    @Test
    public void aSessionIsOpenedAndClosedByBroadcast() throws Exception {
        broadcast(session(DeviceSessionManager.ACTION_START, "call-1"));
        assertTrue(manager.sessions.containsKey("call-1"));

        broadcast(session(DeviceSessionManager.ACTION_END, "call-1").putExtra(DeviceSessionManager.EXTRA_REASON, "hangup"));
        assertFalse(manager.sessions.containsKey("call-1"));
        assertEquals("hangup", manager.finished.get("call-1"));

        // Closing it again changes nothing; a close without a reason gives the plain one.
        broadcast(session(DeviceSessionManager.ACTION_END, "call-1"));
        // A second end for the same id leaves the recorded reason "hangup" unchanged.
        assertEquals("hangup", manager.finished.get("call-1"));
        broadcast(session(DeviceSessionManager.ACTION_START, "call-2"));
        broadcast(session(DeviceSessionManager.ACTION_END, "call-2"));
        // An end without EXTRA_REASON records REASON_ENDED.
        assertEquals(DeviceSessionManager.REASON_ENDED, manager.finished.get("call-2"));
    }

    @Test
    public void aSessionWithATimeLimitIsClosedWhenItRunsOut() throws Exception {
        broadcast(session(DeviceSessionManager.ACTION_START, "call-1").putExtra(DeviceSessionManager.EXTRA_TIMEOUT_MS, 5000L));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Opening it again starts its time afresh.
        broadcast(session(DeviceSessionManager.ACTION_START, "call-1").putExtra(DeviceSessionManager.EXTRA_TIMEOUT_MS, 5000L));
        // The restart at 3000 ms moves the deadline to 3000 + 5000 = 8000 ms; at 7000 ms the
        // session is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertTrue(manager.sessions.containsKey("call-1"));

        // Reaching 8000 ms fires the timer, which closes the session with REASON_TIMEOUT and
        // removes its entry from timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(manager.sessions.containsKey("call-1"));
        assertEquals(DeviceSessionManager.REASON_TIMEOUT, manager.finished.get("call-1"));
        assertTrue(manager.timers.isEmpty());

        // A session closed by its caller leaves no timer behind to close a later one.
        broadcast(session(DeviceSessionManager.ACTION_START, "call-2").putExtra(DeviceSessionManager.EXTRA_TIMEOUT_MS, 5000L));
        // The end cancels call-2's timer, so the restart without a limit survives the 6000 ms that
        // follow.
        broadcast(session(DeviceSessionManager.ACTION_END, "call-2"));
        broadcast(session(DeviceSessionManager.ACTION_START, "call-2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertTrue(manager.sessions.containsKey("call-2"));
    }

    @Test
    public void aBroadcastWithoutASessionIdIsStillFinished() throws Exception {
        // Null and blank ids open nothing, yet broadcast still requires each ordered broadcast to
        // reach its final receiver.
        broadcast(session(DeviceSessionManager.ACTION_START, null));
        broadcast(session(DeviceSessionManager.ACTION_START, "  "));
        // Another action sent to the receiver directly is ignored.
        broadcast(new Intent("dev.pelrivio.action.OTHER").setComponent(new ComponentName(app, MultiActionReceiver.class))
                .putExtra(DeviceSessionManager.EXTRA_SESSION, "call-3"));
        assertTrue(manager.sessions.isEmpty());
        // The ignored action records no finish reason for call-3.
        assertNull(manager.finished.get("call-3"));
    }
}
