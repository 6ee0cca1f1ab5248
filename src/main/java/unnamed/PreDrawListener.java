/*
 * Decides on each pre-draw pass whether to run a boxed Runnable or invalidate a transformer. The
 * gate first checks attachment, window token and size; a failed check clears drawState, so the
 * next passing frame counts as a first one. In transformer mode only invalidation happens.
 * Otherwise the task runs when the view was not drawn on the last pass or attachState is off.
 * While the view stays dirty, it reruns only after 500 ms of elapsed realtime since the last
 * throttled run. Every path returns true, so no draw is cancelled.
 */
package unnamed;

import android.os.IBinder;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a view before each draw. With a task box: the task runs on the first drawable frame
 * and then, while the view keeps changing, at most every 500 ms. With a transformer: the
 * transformer is invalidated on each drawable frame.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ComplexColor gate;
    public final View view;
    public final FlagState drawState;
    public final FlagState attachState;
    public final Canvas2 throttle;
    public final IBinder windowToken;
    public final FlagState pendingState;
    public final FlagState drawCallbackState;
    public final ValueBox task;
    public final ViewTransformer transformer;

    public PreDrawListener(ComplexColor gate, View view, FlagState drawState, FlagState attachState, Canvas2 throttle,
            IBinder windowToken, FlagState pendingState, FlagState drawCallbackState, ValueBox task) {
        this(gate, view, drawState, attachState, throttle, windowToken, pendingState, drawCallbackState, task, null);
    }

    public PreDrawListener(ComplexColor gate, View view, ViewTransformer transformer) {
        // Gives fresh flag states, a new throttle, and no window token or task, so only the
        // transformer branch of onPreDraw acts.
        this(gate, view, new FlagState(), new FlagState(), new Canvas2(0, false), null, new FlagState(),
                new FlagState(), null, transformer);
    }

    private PreDrawListener(ComplexColor gate, View view, FlagState drawState, FlagState attachState,
            Canvas2 throttle, IBinder windowToken, FlagState pendingState, FlagState drawCallbackState, ValueBox task,
            ViewTransformer transformer) {
        this.gate = gate;
        this.view = view;
        this.drawState = drawState;
        this.attachState = attachState;
        this.throttle = throttle;
        this.windowToken = windowToken;
        this.pendingState = pendingState;
        this.drawCallbackState = drawCallbackState;
        this.task = task;
        this.transformer = transformer;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.view;
        boolean canDraw = this.gate.check(view.isAttachedToWindow(), view.getWindowToken(), view.getWidth(),
                view.getHeight());
        if (!canDraw) {
            this.drawState.value = false;
            return true;
        }
        if (this.transformer != null) {
            this.transformer.invalidate();
            return true;
        }
        boolean wasDrawn = this.drawState.value;
        this.drawState.value = true;
        // A null token accepts any window. Otherwise the task is skipped once the view sits in
        // another window, though drawState is already set.
        boolean sameWindow = this.windowToken == null || this.windowToken == view.getWindowToken();
        if (!sameWindow) {
            return true;
        }
        if (!wasDrawn || !this.attachState.value) {
            run();
        } else if (view.isDirty()) {
            long now = SystemClock.elapsedRealtime();
            // Holds the time of the last throttled run as a Long, null before the first. With last
            // 1000, now 1400 skips, while now 1500 runs and stores 1500.
            Long last = (Long) this.throttle.value;
            if (last == null || now - last >= 500L) {
                this.throttle.value = now;
                run();
            }
        }
        return true;
    }

    private void run() {
        Object runnable = this.task == null ? null : this.task.value;
        if (runnable instanceof Runnable) {
            // Both flags change before the task runs, so the task sees them updated. A missing or
            // non-Runnable task changes neither flag.
            this.pendingState.value = false;
            this.drawCallbackState.value = true;
            ((Runnable) runnable).run();
        }
    }
}
