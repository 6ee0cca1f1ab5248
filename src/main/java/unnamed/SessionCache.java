package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The notices of this session, one per key, newest kept; a key posted again replaces its notice. */
public final class SessionCache {
    public static final int MAX_NOTICES = 64;
    public static final LinkedHashMap notices = new LinkedHashMap();

    private SessionCache() {
    }

    public static synchronized void put(String key, ToastLevel level, String message) {
        notices.remove(key);
        notices.put(key, new Pair2(level, message));
        while (notices.size() > MAX_NOTICES) {
            notices.remove(notices.keySet().iterator().next());
        }
        if (level == ToastLevel.WARN) {
            Logger.logWarning("SessionCache", key + ": " + message);
        }
    }

    public static synchronized Map snapshot() {
        return new LinkedHashMap(notices);
    }
}
