package unnamed;

import java.lang.ref.WeakReference;

/** A view located in a bound chat window (viewRef) and the binding it was located in. */
public final class ActiveState {
    public final WeakReference viewRef;
    public final PrimaryBinding cacheState;

    public ActiveState(android.view.View view, PrimaryBinding cacheState) {
        this.viewRef = new WeakReference(view);
        this.cacheState = cacheState;
    }
}
