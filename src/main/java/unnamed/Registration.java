package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A pre-draw listener registered on a view's tree observer; dispose marks it finished and removes
 * it from the observer it was added to (or the view's current one when that one died).
 */
public final class Registration {
    public final FlagState finished;
    public final View view;
    public final ValueBox task;
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnPreDrawListener listener;

    public Registration(FlagState finished, View view, ValueBox task, ViewTreeObserver observer,
            ViewTreeObserver.OnPreDrawListener listener) {
        this.finished = finished;
        this.view = view;
        this.task = task;
        this.observer = observer;
        this.listener = listener;
    }

    public final void dispose() {
        finished.value = true;
        ViewTreeObserver target = observer.isAlive() ? observer : view.getViewTreeObserver();
        target.removeOnPreDrawListener(listener);
        if (task.value instanceof Runnable) {
            view.removeCallbacks((Runnable) task.value);
        }
    }
}
