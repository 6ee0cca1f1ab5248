/*
 * Holds gesture-tracking state, meaning a GestureDetector, the action listener, a pointer count
 * and a scrolling flag. The detector reports to a FlingGestureListener built around this
 * controller.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureController {
    public final GestureDetector gestureDetector;
    public final FocusAndInputAction listener;
    /**
     * The public mutable fields start at 0 and false and are left for other code to update.
     */
    public int pointerCount;
    public boolean scrolling;
    
    public GestureController(final Context context, final FocusAndInputAction listener) {
        this.listener = listener;
        this.pointerCount = 0;
        // listener and pointerCount are assigned before `this` is handed to FlingGestureListener,
        // so only gestureDetector is still unset at that moment.
        this.gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
    }
}
