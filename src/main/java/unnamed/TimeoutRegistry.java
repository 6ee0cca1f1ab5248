package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Timeouts by key. Runnable entries are scheduled on handler and unscheduled when removed;
 * listeners hear of every change through notifyChanged.
 */
public final class TimeoutRegistry {
    public final Map timeouts = new LinkedHashMap();
    public final Handler handler;
    public final Action timeoutSupplier;
    public final java.util.List listeners = new java.util.concurrent.CopyOnWriteArrayList();
    public int version;

    // The argument is the Kotlin defaults mask: every property takes its default.
    public TimeoutRegistry(int defaultsMask) {
        this(new Handler(Looper.getMainLooper()), new CurrentTimeAction());
    }

    public TimeoutRegistry(Handler handler, Action timeoutSupplier) {
        this.handler = handler;
        this.timeoutSupplier = timeoutSupplier;
    }

    public final synchronized Object remove(String key) {
        Object removed = this.timeouts.remove(key);
        if (removed instanceof Runnable) {
            this.handler.removeCallbacks((Runnable) removed);
        }
        return removed;
    }

    public final void notifyChanged() {
        this.version++;
        for (Object listener : this.listeners) {
            ((Action) listener).invoke();
        }
    }

    // Supplies the current wall-clock time in milliseconds.
    public static final class CurrentTimeAction implements Action {
        @Override
        public Object invoke() {
            return System.currentTimeMillis();
        }
    }
}
