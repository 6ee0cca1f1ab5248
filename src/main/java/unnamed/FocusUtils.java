/*
 * Converts Android focus-direction codes into FocusDirection values, and computes a view's focused
 * rectangle in the coordinate space of a host view. Both methods work from static scratch storage
 * shared by every caller.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class FocusUtils {

   public static final int[] locationBuffer = new int[2];
   public static final Rect tmpRect = new Rect();

   /**
    * The accepted inputs are the values of Android's View.FOCUS_* constants. Any other value,
    * including 0, yields null.
    */
   public static final FocusDirection toFocusDirection(int value) {
      if(value != 1) {
         if(value != 2) {
            if(value != 17) {
               if(value != 33) {
                  if(value != 66) {
                     return value != 130?null:new FocusDirection(6);
                  } else {
                     return new FocusDirection(4);
                  }
               } else {
                  return new FocusDirection(5);
               }
            } else {
               return new FocusDirection(3);
            }
         } else {
            return new FocusDirection(1);
         }
      } else {
         return new FocusDirection(2);
      }
   }

   public static final Limits computeFocusRect(View view, View host) {
      int[] locationOfView = locationBuffer;
      // Both window locations pass through the same buffer, so the view's coordinates are read out
      // before the host's overwrite them. Because the buffer and rect are static, calls must not
      // run concurrently.
      view.getLocationInWindow(locationOfView);
      int viewInWindowLeft = locationOfView[0];
      int viewInWindowTop = locationOfView[1];
      host.getLocationInWindow(locationOfView);
      int hostInWindowLeft = locationOfView[0];
      int hostInWindowTop = locationOfView[1];
      Rect rect = tmpRect;
      view.getFocusedRect(rect);
      // Example: view at (100, 200), host at (40, 50) and focused rect (5, 5, 25, 15) give
      // Limits(65, 155, 85, 165), which is the offset (60, 150) plus the rect's left and top,
      // width 20 and height 10.
      return new Limits((float)(viewInWindowLeft - hostInWindowLeft) + rect.left, (float)(viewInWindowTop - hostInWindowTop) + rect.top, (float)(viewInWindowLeft - hostInWindowLeft) + rect.left + rect.width(), (float)(viewInWindowTop - hostInWindowTop) + rect.top + rect.height());
   }
}
