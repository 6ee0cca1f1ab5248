package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the thumbnail sync of each host app going. Every step reports here: a failure starts a
 * daemon thread that runs the sync again after a growing pause (up to MAX_RETRIES times), a success
 * clears the count. Listeners hear when a host app's thumbnail changed.
 */
public final class UpdateManager {
    public static final UpdateManager INSTANCE = new UpdateManager();
    public static final int MAX_RETRIES = 3;
    public static final long RETRY_DELAY_MILLIS = 2000L;

    /** Per host app: the last event and its message. */
    public static final ConcurrentHashMap lastEvents = new ConcurrentHashMap();
    public static final ConcurrentHashMap retries = new ConcurrentHashMap();
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    private UpdateManager() {
    }

    /** Starts the sync of the host app's thumbnail entry on a daemon thread. */
    public static void sync(Context context, Cancelable role, AssetKey entry, long delayMillis) {
        Thread thread = new Thread(() -> {
            try {
                if (delayMillis > 0) {
                    Thread.sleep(delayMillis);
                }
                new TaskRunnable(context, entry, role, 11).run();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, "UpdateManager-" + role.name());
        thread.setDaemon(true);
        thread.start();
    }

    /** Records a step's outcome; a failure is tried again while retries remain. */
    public static void launchDaemonTask(Context context, Cancelable role, AssetKey entry, EventKind kind, String message) {
        lastEvents.put(role, kind.name() + ": " + message);
        if (kind != EventKind.FAILED) {
            return;
        }
        int attempt = ((Integer) retries.getOrDefault(role, 0)) + 1;
        retries.put(role, attempt);
        if (attempt <= MAX_RETRIES && entry != null) {
            sync(context, role, entry, RETRY_DELAY_MILLIS * attempt);
        }
    }

    /** Records the end of a sync; a success starts the retry count over. */
    public static void retryTask(UpdateManager manager, Context context, Cancelable role, AssetKey entry, EventKind kind) {
        lastEvents.put(role, kind.name());
        if (kind == EventKind.SUCCEEDED) {
            retries.remove(role);
        }
    }

    public final void handleResult(Context context, Cancelable role, String message) {
        lastEvents.put(role, message);
    }

    /** Tells every listener (a Transform taking the host app) that its thumbnail changed. */
    public static void notifyUpdated(Cancelable role) {
        for (Object listener : listeners) {
            ((Transform) listener).invoke(role);
        }
    }
}
