/*
 * Turns fling gestures into focus moves for a GestureController. Nothing moves while the
 * controller is scrolling. A one-finger horizontal fling or a two-finger vertical fling moves
 * focus through the platform focus owner. The other callbacks do nothing and return true where a
 * result is required.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    public final GestureController owner;

    public FlingGestureListener(GestureController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        GestureController gestureController = this.owner;
        FocusAndInputAction focusProperties = gestureController.listener;
        // Flings are ignored while the controller reports an ongoing scroll.
        if (!gestureController.scrolling) {
            int pointerCount = gestureController.pointerCount;
            int i2 = 2;
            // With one pointer, only a mostly horizontal fling counts: vx=-500 and vy=100 give
            // |vx|>|vy|, and vx is not positive, so the direction is 2.
            if (pointerCount == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // Direction 1 for a positive velocity, 2 otherwise, including zero.
                    int i = velocityX > 0.0f ? 1 : i2;
                    ((FocusOwner) focusProperties.platform.getFocusOwner()).moveFocus(i, false);
                    return true;
                }
            } else if (pointerCount == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                // With two pointers, a mostly vertical fling moves focus the same way, with the
                // sign of vy choosing between 1 and 2.
                int i = velocityY > 0.0f ? 1 : i2;
                ((FocusOwner) focusProperties.platform.getFocusOwner()).moveFocus(i, false);
            }
        }
        // The fling is reported as handled even when no focus move happened.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
