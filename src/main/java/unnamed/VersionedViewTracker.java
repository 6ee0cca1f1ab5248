package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewParent;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The first chat app's chat windows as its bind and unbind hooks see them: the window bound last
 * (primary: the host's registry object it was bound with, and the state of the window's view), the
 * one bound before it while that is still bound (secondary), the view located in the primary
 * window (activeState) and an item the banner waits for (pending). version counts the unbinds of
 * the primary window. The bindings are read and written under lock.
 */
public final class VersionedViewTracker {
    public static final TrackerCompanion Companion = new TrackerCompanion();

    public final Object lock = new Object();
    public final AtomicLong version = new AtomicLong();
    /** The host version the tracker was made for (VersionFinder.findVersion; null when unknown). */
    public final String hostVersion;
    public PrimaryBinding primary;
    public SecondaryBinding secondary;
    public volatile ActiveState activeState;
    public volatile Object pending;

    public VersionedViewTracker(String hostVersion) {
        this.hostVersion = hostVersion;
    }

    /** refreshState with its defaults: mask bit 2 takes the time as now. */
    public static TrackerState refreshState(VersionedViewTracker tracker, Object registry, Long time, View view, int mask) {
        return tracker.refreshState(registry, (mask & 2) != 0 ? SystemClock.elapsedRealtime() : time, view);
    }

    /**
     * A chat window was bound with the registry and its view (null when none was found): a window of
     * the same registry keeps its binding with the new view state; another registry becomes the
     * primary binding, and the primary before it, while its registry lives, the secondary.
     */
    public TrackerState refreshState(Object registry, long time, View view) {
        TrackerState state = new TrackerState(view, time);
        synchronized (lock) {
            PrimaryBinding current = primary;
            Object currentRegistry = current != null ? current.ref.get() : null;
            if (currentRegistry == registry) {
                current.entry = state;
            } else {
                if (currentRegistry != null) {
                    secondary = new SecondaryBinding(currentRegistry, current.entry);
                }
                primary = new PrimaryBinding(registry, state);
            }
        }
        return state;
    }

    /**
     * The state of the bound window that holds the view (the view itself or an ancestor is that
     * window's view), the primary window first; for null, the primary window's state.
     */
    public TrackerState resolveState(View view) {
        synchronized (lock) {
            TrackerState primaryState = primary != null ? primary.entry : null;
            if (view == null) {
                return primaryState;
            }
            if (primaryState != null && holds(primaryState, view)) {
                return primaryState;
            }
            TrackerState secondaryState = secondary != null ? secondary.entry : null;
            return secondaryState != null && holds(secondaryState, view) ? secondaryState : null;
        }
    }

    /** Whether the view lies in the primary window. */
    public boolean isViewCurrent(View view) {
        synchronized (lock) {
            return primary != null && primary.entry != null && holds(primary.entry, view);
        }
    }

    /** Locates the view in the primary window (activeState); false when no window is bound. */
    public boolean bindView(View view) {
        synchronized (lock) {
            if (primary == null || primary.ref.get() == null) {
                return false;
            }
            activeState = new ActiveState(view, primary);
            return true;
        }
    }

    /** Whether the state is the primary window's current one. */
    public boolean acceptState(TrackerState state) {
        synchronized (lock) {
            return primary != null && primary.entry == state && primary.ref.get() != null;
        }
    }

    private static boolean holds(TrackerState state, View view) {
        View windowView = (View) state.viewRef.get();
        if (windowView == null) {
            return false;
        }
        Object current = view;
        while (current instanceof View) {
            if (current == windowView) {
                return true;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return false;
    }
}
