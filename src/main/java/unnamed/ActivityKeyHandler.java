package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.Window;

/**
 * The back handling of a banner in one activity: the platform callback installed while the banner's
 * view is in a window (callback), the gesture in progress (queue), and the action a back runs.
 */
public final class ActivityKeyHandler {
    public final Activity activity;
    public final Action onBack;
    public final Object lock = new Object();
    public final KeyHandlerState state = new KeyHandlerState();
    public final KeyQueue queue = new KeyQueue();
    public PageCallback callback;

    public ActivityKeyHandler(Activity activity, Action onBack) {
        this.activity = activity;
        this.onBack = onBack;
    }

    /** A completed back: the gesture ends and the back action runs, unless the handler was detached. */
    public final void onBackInvoked() {
        queue.cancelled();
        if (((java.util.concurrent.atomic.AtomicReference) state.stateRef).get() != HandlerState.DETACHED) {
            onBack.invoke();
        }
    }

    /** A key event of the window (no platform back callback): the back key is taken, its release is a back. */
    public final boolean onKey(Window window, KeyEvent event) {
        synchronized (state.lock) {
            state.cachedWindow = window;
        }
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            onBackInvoked();
        }
        return true;
    }
}
