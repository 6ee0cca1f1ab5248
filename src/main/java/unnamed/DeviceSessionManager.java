package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The device sessions other components open and close by broadcast: an intent with a session id
 * extra opens one (or closes it when it carries a reason), and finishSession closes one directly.
 */
public final class DeviceSessionManager {
    public static final DeviceSessionManager INSTANCE = new DeviceSessionManager();
    public static final String EXTRA_SESSION = "session";
    public static final String EXTRA_REASON = "reason";

    /** Open sessions by id, with the time they were opened. */
    public final ConcurrentHashMap sessions = new ConcurrentHashMap();

    private DeviceSessionManager() {
    }

    public static void finishSession(Context context, String sessionId, String reason, boolean log) {
        Object opened = INSTANCE.sessions.remove(sessionId);
        if (log && opened != null) {
            Logger.logInfo("DeviceSessionManager", "session " + sessionId + " closed: " + reason);
        }
    }

    public static void onReceive(DeviceSessionManager manager, Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        String sessionId = extras != null ? extras.getString(EXTRA_SESSION) : null;
        if (sessionId == null) {
            return;
        }
        String reason = extras.getString(EXTRA_REASON);
        if (reason != null) {
            finishSession(context, sessionId, reason, true);
        } else {
            manager.sessions.put(sessionId, System.currentTimeMillis());
        }
    }
}
