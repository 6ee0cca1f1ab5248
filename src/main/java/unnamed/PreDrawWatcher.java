/*
 * Decides on each pre-draw pass whether the watched view should be drawn through
 * ViewAttachChecker.drawIfNeeded. gate.check judges drawability from the attach flag, window
 * token, width and height. drawState remembers whether the previous pass was drawable. A switch to
 * drawable, or a false attachState, triggers a draw at once while the view is attached to
 * windowToken. Otherwise an attached, dirty view is redrawn, throttled by the last draw time kept
 * in throttle.value.
 */
package unnamed;

import android.os.IBinder;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawWatcher implements ViewTreeObserver.OnPreDrawListener {
   public final ComplexColor gate;
   public final View view;
   public final FlagState drawState;
   public final FlagState attachState;
   public final Canvas2 throttle;
   public final IBinder windowToken;
   public final FlagState pendingState;
   public final FlagState drawCallbackState;
   public final ValueBox target;

   public PreDrawWatcher(ComplexColor gate, View view, FlagState drawState, FlagState attachState, Canvas2 throttle, IBinder windowToken, FlagState pendingState, FlagState drawCallbackState, ValueBox target) {
      this.gate = gate;
      this.view = view;
      this.drawState = drawState;
      this.attachState = attachState;
      this.throttle = throttle;
      this.windowToken = windowToken;
      this.pendingState = pendingState;
      this.drawCallbackState = drawCallbackState;
      this.target = target;
   }

   @Override
   public final boolean onPreDraw() {
      View view = this.view;
      boolean attached = view.isAttachedToWindow();
      IBinder token = view.getWindowToken();
      int width = view.getWidth();
      int height = view.getHeight();
      boolean canDraw = this.gate.check(attached, token, width, height);
      FlagState drawState = this.drawState;
      // A failed check resets drawState, so the next passing check counts as a fresh switch to
      // drawable.
      if (!canDraw) {
         drawState.value = false;
      }

      if (canDraw) {
         boolean wasDrawn = drawState.value;
         drawState.value = true;
         // Draws without the throttle when canDraw has just become true (wasDrawn false) or
         // attachState is false.
         if ((!wasDrawn || !this.attachState.value) && ViewAttachChecker.isAttached(view, this.windowToken)) {
            ViewAttachChecker.drawIfNeeded(this.pendingState, this.drawCallbackState, view, this.target, this.windowToken);
            return true;
         }

         if (ViewAttachChecker.isAttached(view, this.windowToken)) {
            boolean dirty = view.isDirty();
            long now = SystemClock.elapsedRealtime();
            if (dirty) {
               // dirty views are redrawn at most every 500 ms
               Long lastDraw = (Long) this.throttle.value;
               // Example: with a last draw at 1000 ms, a pass at 1400 skips the draw, and a pass
               // at 1500 draws and stores 1500. A null value means no draw yet, so the first dirty
               // pass always draws.
               if (lastDraw == null || now - lastDraw >= 500L) {
                  this.throttle.value = now;
                  ViewAttachChecker.drawIfNeeded(this.pendingState, this.drawCallbackState, view, this.target, this.windowToken);
               }
            }
         }
      }

      // Every path returns true, so this listener never cancels the frame.
      return true;
   }
}
