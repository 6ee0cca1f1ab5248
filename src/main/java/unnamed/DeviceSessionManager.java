package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The sessions other processes open and close by broadcast (MultiActionReceiver hands each one
 * over on a worker thread, TaskRunnable kind 8). ACTION_START opens the session named by
 * EXTRA_SESSION, for at most EXTRA_TIMEOUT_MS when that is given; ACTION_END closes it with the
 * reason in EXTRA_REASON. A session whose time runs out is closed by its timer (TaskRunnable
 * kind 7) with REASON_TIMEOUT. The extra and action names are new: no other code sends them.
 */
public final class DeviceSessionManager {
    public static final DeviceSessionManager INSTANCE = new DeviceSessionManager();
    public static final String ACTION_START = "dev.pelrivio.action.SESSION_START";
    public static final String ACTION_END = "dev.pelrivio.action.SESSION_END";
    public static final String EXTRA_SESSION = "dev.pelrivio.extra.SESSION";
    public static final String EXTRA_REASON = "dev.pelrivio.extra.REASON";
    public static final String EXTRA_TIMEOUT_MS = "dev.pelrivio.extra.TIMEOUT_MS";
    public static final String REASON_ENDED = "ended";
    public static final String REASON_TIMEOUT = "timeout";
    public static final String TAG = "DeviceSession";

    /** Open sessions by id, with the time they were opened. */
    public final ConcurrentHashMap<String, Long> sessions = new ConcurrentHashMap<>();
    /** Closed sessions by id, with the reason they were closed for. */
    public final ConcurrentHashMap<String, String> finished = new ConcurrentHashMap<>();
    /** The pending time-out of each open session that has one. */
    public final ConcurrentHashMap<String, Runnable> timers = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    private DeviceSessionManager() {
    }

    /**
     * Closes an open session (nothing happens for one that is not open). timedOut tells that its
     * own timer closes it; otherwise a pending timer is dropped.
     */
    public static void finishSession(Context context, String sessionId, String reason, boolean timedOut) {
        DeviceSessionManager manager = INSTANCE;
        Runnable timer = manager.timers.remove(sessionId);
        if (timer != null && !timedOut) {
            manager.handler.removeCallbacks(timer);
        }
        Long opened = manager.sessions.remove(sessionId);
        if (opened == null) {
            return;
        }
        manager.finished.put(sessionId, reason);
        FileLogger.logInfo(TAG, "session " + sessionId + " closed after "
                + (System.currentTimeMillis() - opened) + " ms: " + reason);
    }

    /** Handles one broadcast; a broadcast without a session id is refused with an exception. */
    public static void onReceive(DeviceSessionManager manager, Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (!ACTION_START.equals(action) && !ACTION_END.equals(action)) {
            return;
        }
        String sessionId = intent.getStringExtra(EXTRA_SESSION);
        if (sessionId == null || StringUtils.isBlank(sessionId)) {
            throw new IllegalArgumentException("no session id in " + action);
        }
        if (ACTION_END.equals(action)) {
            String reason = intent.getStringExtra(EXTRA_REASON);
            finishSession(context, sessionId, reason == null ? REASON_ENDED : reason, false);
            return;
        }
        // Opening a session again starts it afresh, with its new time limit.
        Runnable previous = manager.timers.remove(sessionId);
        if (previous != null) {
            manager.handler.removeCallbacks(previous);
        }
        manager.finished.remove(sessionId);
        manager.sessions.put(sessionId, System.currentTimeMillis());
        long timeout = intent.getLongExtra(EXTRA_TIMEOUT_MS, 0L);
        if (timeout > 0) {
            Runnable timer = new TaskRunnable(context, sessionId, REASON_TIMEOUT, 7);
            manager.timers.put(sessionId, timer);
            manager.handler.postDelayed(timer, timeout);
        }
        FileLogger.logInfo(TAG, "session " + sessionId + " opened" + (timeout > 0 ? " for " + timeout + " ms" : ""));
    }
}
