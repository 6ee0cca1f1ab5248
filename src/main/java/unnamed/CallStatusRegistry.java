/*
 * Keeps one process-wide map from call tag to the latest status. Each update replaces the previous
 * status, and get returns null for a tag never updated.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The last status recorded for each call tag. */
public final class CallStatusRegistry {
    public static final ConcurrentHashMap<String, CallStatus> statuses = new ConcurrentHashMap<>();

    private CallStatusRegistry() {
    }

    public static void update(String tag, CallStatus status) {
        statuses.put(tag, status);
    }

    public static CallStatus get(String tag) {
        return statuses.get(tag);
    }
}
