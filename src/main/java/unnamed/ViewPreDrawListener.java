/*
 * Runs before each draw of an activity's view tree to keep a banner overlay in step with the
 * current host, at most once per 500 ms through the shared LongBox. Each pass reads the banner
 * entry, the host and its mode, then schedules a show, removes the banner, or brings it to the
 * front and repositions it. Here the BannerOverlayManager maps are read and written only under its
 * lock. Every path returns true, so drawing is never cancelled.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final LongBox stateHolder;
    public final Activity activity;

    public ViewPreDrawListener(LongBox lb, Activity act) {
        stateHolder = lb;
        activity = act;
    }

    @Override
    public final boolean onPreDraw() {
        LongBox lb = stateHolder;
        Activity act = activity;
        // elapsedRealtime is monotonic, so wall-clock changes do not disturb the throttle.
        long now = SystemClock.elapsedRealtime();
        long last = lb.value;
        // Run the checks at most once every 500 ms
        if (now - last < 500L) {
            return true;
        }

        // The timestamp is stored before any check, so an early return still starts a new window;
        // with last at 1000, a draw at 1400 is skipped and one at 1500 runs.
        lb.value = now;
        ViewGroup decor = BannerOverlayManager.getDecorView(act);

        Object l = BannerOverlayManager.lock;
        BannerEntry entry;
        synchronized (l) {
            entry = (BannerEntry) BannerOverlayManager.bannerViews.get(act);
        }

        AtomicReference currentHost = BannerOverlayManager.currentHost;
        FooterFinder host = (FooterFinder) currentHost.get();
        boolean shouldShow = false;
        FontFamilyRef mode = null;

        if (host != null) {
            // Resolve mode outside any lock
            mode = PrefsStore.resolveMode(host.cancelable());
        }

        if (host != null && host.matches(act, BannerOverlayManager.getAnchorView(act))) {
            shouldShow = true;
        }

        // Remember when the host last matched this activity
        if (shouldShow) {
            synchronized (l) {
                BannerOverlayManager.pauseTimes.put(act, now);
            }
        }

        if (entry != null && host != null) {
            BannerOverlayManager.applyAccessibility(entry.view, host, shouldShow);
        }

        boolean do_show = false;
        if (host != null && mode != null) {
            do_show = BannerOverlayManager.shouldShow(act, host, mode, shouldShow);
        }
        // If the activity is resumed, a missing entry, one under another decor view or a detached
        // view leads to a rescheduled show; a non-resumed activity falls through to repositioning.
        if (do_show) {
            boolean isResumed;
            synchronized (l) {
                isResumed = ObjectUtils.equalsDefault(BannerOverlayManager.resumedActivities.get(act), true);
            }
            if (isResumed) {
                if (entry == null || entry.parentRef.get() != decor || !entry.view.isAttachedToWindow()) {
                    BannerOverlayManager.scheduleShow(act, StringDecoder.decodeString(-3336068273657840366L));
                    return true;
                }
            }
        } else if (entry != null) {
            BannerOverlayManager.removeBanner(act);
            return true;
        }

        // Keep the banner on top and reposition it inside the decor view
        if (entry != null && entry.parentRef.get() == decor) {
            if (decor != null) {
                ViewGroup parentDecor = decor;
                android.view.View parentView = entry.view;
                parentView.bringToFront();
                FooterFinder f = (FooterFinder) currentHost.get();
                if (f != null) {
                    ChatRole role = f.getPolicy();
                    if (role != null) {
                        BannerOverlayManager.positionBanner(parentView, parentDecor, role);
                        return true;
                    }
                }
            }
        }
        return true;
    }
}
