package unnamed;

import android.os.IBinder;
import android.view.View;

/**
 * The checks and the draw step of a pre-draw watcher, as PreDrawListener does them: the view
 * counts as attached while it is in the window it was registered in (or none was recorded), and a
 * draw runs the Runnable in the task box.
 */
public final class ViewAttachChecker {
    private ViewAttachChecker() {
    }

    public static boolean isAttached(View view, IBinder windowToken) {
        return windowToken == null || windowToken == view.getWindowToken();
    }

    /** Clears the pending flag, sets the draw-callback flag and runs the task in the box, if any. */
    public static void drawIfNeeded(FlagState pendingState, FlagState drawCallbackState, View view, ValueBox task,
            IBinder windowToken) {
        Object runnable = task == null ? null : task.value;
        if (runnable instanceof Runnable) {
            pendingState.value = false;
            drawCallbackState.value = true;
            ((Runnable) runnable).run();
        }
    }
}
