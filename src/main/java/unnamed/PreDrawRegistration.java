package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** A pre-draw listener added to an observer; remove() takes it off again (from the view's live observer if that one died). */
public final class PreDrawRegistration {
    public final ViewTreeObserver observer;
    public final View view;
    public final ViewTreeObserver.OnPreDrawListener listener;
    public final int kind;

    public PreDrawRegistration(ViewTreeObserver observer, View view, ViewTreeObserver.OnPreDrawListener listener,
            int kind) {
        this.observer = observer;
        this.view = view;
        this.listener = listener;
        this.kind = kind;
    }

    public final void remove() {
        ViewTreeObserver target = this.observer.isAlive() ? this.observer : this.view.getViewTreeObserver();
        target.removeOnPreDrawListener(this.listener);
    }
}
