/*
 * An accessibility delegate for a NestedScrollView that reports it as a ScrollView, offers scroll
 * actions based on the current position, and scrolls by a page on request. Node info offers
 * backward/up only when scrolled below the top and forward/down only when short of the end.
 * performAccessibilityAction moves by one viewport minus the vertical padding, clamped between 0
 * and the scroll range. Each method casts the host to NestedScrollView, so the delegate must only
 * be attached to one.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollAccessibilityDelegate extends AccessibilityDelegateBase {

   @Override
   public final boolean performAccessibilityAction(View host, int action, Bundle args) {
      // Actions the base delegate handles take priority; only the ones it does not handle fall
      // through to the scroll logic.
      if (super.performAccessibilityAction(host, action, args)) {
         return true;
      } else {
         NestedScrollView scrollView = (NestedScrollView)host;
         if (!scrollView.isEnabled()) {
            return false;
         } else {
            int viewportHeight = scrollView.getHeight();
            Rect rect = new Rect();
            // The visible height replaces the full height only when the view has no transform, so
            // a partly clipped view scrolls by what is on screen.
            if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(rect)) {
               viewportHeight = rect.height();
            }

            int scrollRange;
            int scrollXDelta;
            int scrollYDelta;
            switch (action) {
               default:
                  return false;
               // 4096 is ACTION_SCROLL_FORWARD, handled the same as the scroll-down action id.
               case 4096:
               case android.R.id.accessibilityActionScrollDown:
                  // Despite their names, scrollXDelta first holds the target y and scrollYDelta
                  // the x delta. Example: height 1000 with padding 50 top and bottom gives a page
                  // of 900; at scrollY 300 with range 2000 the target is min(1200, 2000) = 1200, a
                  // scroll of 900.
                  scrollRange = viewportHeight - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                  scrollXDelta = Math.min(scrollView.getScrollY() + scrollRange, scrollView.getScrollRange());
                  if (scrollXDelta != scrollView.getScrollY()) {
                     scrollYDelta = 0 - scrollView.getScrollX();
                     scrollXDelta -= scrollView.getScrollY();
                     // The call gets (dx, dy, true): dx undoes any horizontal offset, and dy is
                     // the target minus the current y.
                     scrollView.zbc8f6efaf5ae(scrollYDelta, scrollXDelta, true);
                     return true;
                  }

                  // Already at the end, so nothing moves and the action reports that it was not
                  // handled.
                  return false;
               // 8192 is ACTION_SCROLL_BACKWARD, handled the same as the scroll-up action id.
               case 8192:
               case android.R.id.accessibilityActionScrollUp:
                  scrollRange = viewportHeight - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                  // Example: a page of 900 at scrollY 300 gives max(-600, 0) = 0, a scroll of -300
                  // to the top.
                  scrollXDelta = Math.max(scrollView.getScrollY() - scrollRange, 0);
                  if (scrollXDelta != scrollView.getScrollY()) {
                     scrollYDelta = 0 - scrollView.getScrollX();
                     scrollXDelta -= scrollView.getScrollY();
                     scrollView.zbc8f6efaf5ae(scrollYDelta, scrollXDelta, true);
                     return true;
                  }

                  return false;
            }
         }
      }
   }

   @Override
   public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      super.onInitializeAccessibilityEvent(host, event);
      NestedScrollView scrollView = (NestedScrollView)host;
      event.setClassName(ScrollView.class.getName());
      // The event is scrollable only when the content is taller than the viewport, that is, when
      // the scroll range is positive.
      event.setScrollable(scrollView.getScrollRange() > 0);
      event.setScrollX(scrollView.getScrollX());
      event.setScrollY(scrollView.getScrollY());
      event.setMaxScrollX(scrollView.getScrollX());
      event.setMaxScrollY(scrollView.getScrollRange());
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
      AccessibilityNodeInfo nodeInfo = info.nodeInfo;
      // The original delegate fills the platform node first; the scroll state below is added on
      // top of it.
      originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
      NestedScrollView scrollView = (NestedScrollView)host;
      info.setClassName("android.widget.ScrollView");
      // A disabled view gets no scroll actions, matching performAccessibilityAction, which refuses
      // to act when the view is disabled.
      if (scrollView.isEnabled()) {
         int scrollRange = scrollView.getScrollRange();
         if (scrollRange > 0) {
            nodeInfo.setScrollable(true);
            if (scrollView.getScrollY() > 0) {
               info.addAction(AccessibilityActions.SCROLL_BACKWARD);
               info.addAction(AccessibilityActions.SCROLL_UP);
            }

            if (scrollView.getScrollY() < scrollRange) {
               info.addAction(AccessibilityActions.SCROLL_FORWARD);
               info.addAction(AccessibilityActions.SCROLL_DOWN);
            }
         }

      }
   }
}
