package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shows the chat window's banner: in each resumed activity of the host where the host's finder
 * (currentHost) finds an anchor, a Banner view is added to the decor just above the anchor. A
 * refresh for a placement shows it or takes it away; each activity's decor pre-draw
 * (ViewPreDrawListener) keeps it there and on top. Maps are read and written under lock.
 */
public final class BannerOverlayManager implements Application.ActivityLifecycleCallbacks {
    public static final BannerOverlayManager INSTANCE = new BannerOverlayManager();
    public static final Object lock = new Object();
    /** The banner shown last, and one scheduled to show. */
    public static final AtomicReference current = new AtomicReference();
    public static final AtomicReference pending = new AtomicReference();
    /** The host's FooterFinder. */
    public static final AtomicReference currentHost = new AtomicReference();
    /** The placement refreshed last; none once its banner was dismissed. */
    public static final AtomicReference placement = new AtomicReference();
    /** Per activity: its BannerEntry, when the host last matched it, whether it is resumed, its anchor. */
    public static final WeakHashMap bannerViews = new WeakHashMap();
    public static final WeakHashMap pauseTimes = new WeakHashMap();
    public static final WeakHashMap resumedActivities = new WeakHashMap();
    public static final WeakHashMap anchors = new WeakHashMap();
    public static final WeakHashMap preDrawListeners = new WeakHashMap();
    public static final WeakHashMap installedApplications = new WeakHashMap();

    private BannerOverlayManager() {
    }

    /** The host's activities are followed from now on; host finds their anchors. */
    public final void install(Application application, FooterFinder host) {
        currentHost.set(host);
        synchronized (lock) {
            if (installedApplications.put(application, Boolean.TRUE) != null) {
                return;
            }
        }
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Shows the banner for placement in each resumed activity the host matches with an anchor and
     * whose host mode is on; takes that placement's banner away from the others.
     */
    public final void refreshForPlacement(ChatRole chatRole) {
        placement.set(chatRole);
        FooterFinder host = (FooterFinder) currentHost.get();
        if (host == null) {
            return;
        }
        List resumed = new ArrayList();
        synchronized (lock) {
            for (Object entry : resumedActivities.entrySet()) {
                if (Boolean.TRUE.equals(((Map.Entry) entry).getValue())) {
                    resumed.add(((Map.Entry) entry).getKey());
                }
            }
        }
        for (Object item : resumed) {
            Activity activity = (Activity) item;
            boolean matched = host.matches(activity, getAnchorView(activity));
            if (shouldShow(activity, host, PrefsStore.resolveMode(host.cancelable()), matched)) {
                show(activity, chatRole);
            } else {
                BannerEntry entry;
                synchronized (lock) {
                    entry = (BannerEntry) bannerViews.get(activity);
                }
                if (entry != null && entry.banner.getPlacement() == chatRole) {
                    removeBanner(activity);
                }
            }
        }
    }

    public static ViewGroup getDecorView(Activity activity) {
        Window window = activity.getWindow();
        return window != null ? (ViewGroup) window.getDecorView() : null;
    }

    /** The host's anchor in the activity (the banner's previous anchor is offered first); kept for shouldShow. */
    public static View getAnchorView(Activity activity) {
        FooterFinder host = (FooterFinder) currentHost.get();
        if (host == null) {
            return null;
        }
        BannerEntry entry;
        synchronized (lock) {
            entry = (BannerEntry) bannerViews.get(activity);
        }
        View previous = entry != null ? (View) entry.anchorRef.get() : null;
        View anchor = host.findAnchorView(activity, previous, getDecorView(activity));
        synchronized (lock) {
            anchors.put(activity, new WeakReference(anchor));
        }
        return anchor;
    }

    /** Shown when the host matched the activity, its mode is on, it is not excluded and the last look found an anchor. */
    public static boolean shouldShow(Activity activity, FooterFinder host, FontFamilyRef mode, boolean matched) {
        return matched && mode.isOn() && !host.isExcludedActivity(activity) && anchorOf(activity) != null;
    }

    static View anchorOf(Activity activity) {
        synchronized (lock) {
            WeakReference ref = (WeakReference) anchors.get(activity);
            return ref != null ? (View) ref.get() : null;
        }
    }

    /** The banner is read out only while the host matches the activity. */
    public static void applyAccessibility(View view, FooterFinder host, boolean matched) {
        view.setImportantForAccessibility(matched ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /** Shows the banner of the current placement after this frame (pending until then; clearing pending cancels it). */
    public static void scheduleShow(Activity activity, String reason) {
        ChatRole chatRole = (ChatRole) placement.get();
        ViewGroup decor = getDecorView(activity);
        if (chatRole == null || decor == null) {
            return;
        }
        Banner banner = new Banner(chatRole, activity);
        pending.set(banner);
        decor.post(() -> {
            if (pending.compareAndSet(banner, null)) {
                show(activity, banner);
            }
        });
    }

    static void show(Activity activity, ChatRole chatRole) {
        BannerEntry entry;
        synchronized (lock) {
            entry = (BannerEntry) bannerViews.get(activity);
        }
        if (entry != null && entry.banner.getPlacement() == chatRole && entry.parentRef.get() == getDecorView(activity)
                && entry.view.isAttachedToWindow()) {
            positionBanner(entry.view, getDecorView(activity), chatRole);
            return;
        }
        show(activity, new Banner(chatRole, activity));
    }

    /** Adds banner's view to the activity's decor above the anchor, in place of a banner shown there before. */
    static void show(Activity activity, Banner banner) {
        ViewGroup decor = getDecorView(activity);
        View anchor = anchorOf(activity);
        if (decor == null || anchor == null) {
            return;
        }
        BannerEntry old;
        synchronized (lock) {
            old = (BannerEntry) bannerViews.get(activity);
        }
        if (old != null) {
            detach(old.banner);
        }
        Composer composer = new Composer(new UiNode(), LocalMap.EMPTY.plus(ContextKeys.LOCAL_CONTEXT, activity));
        UiHostView view = new UiHostView(activity, composer);
        composer.onInvalidate = () -> view.post(() -> {
            composer.recompose();
            view.requestLayout();
            view.invalidate();
        });
        composer.setContent(banner.content);
        // The marker TargetViewFinder.hasVisibleChildView skips: the banner is no content of the activity.
        view.setTag(StringDecoder.decodeString(-3336144341823619822L));
        banner.view = view;
        String key = activity.getClass().getName() + '@' + System.identityHashCode(activity);
        WindowAttachListener listener = new WindowAttachListener(key, activity, view, banner,
                () -> {
                    removeBanner(activity);
                    return kotlin.Unit.INSTANCE;
                },
                () -> {
                    banner.dismiss(DismissReason.BACK, null, null);
                    return kotlin.Unit.INSTANCE;
                });
        banner.windowListener = listener;
        WindowAttachListener previous;
        synchronized (WindowRegistry.lock) {
            previous = (WindowAttachListener) WindowRegistry.windows.put(key, listener);
        }
        if (previous != null) {
            previous.dispose(false, false);
        }
        view.addOnAttachStateChangeListener(listener);
        synchronized (lock) {
            bannerViews.put(activity, new BannerEntry(banner, view, decor, anchor));
        }
        decor.addView(view, new FrameLayout.LayoutParams(0, 0));
        current.set(banner);
        positionBanner(view, decor, banner.getPlacement());
    }

    /** Sizes the banner to the width of the anchor found last and its content's height and puts it just above it. */
    public static void positionBanner(View view, ViewGroup decor, ChatRole chatRole) {
        View anchor = null;
        synchronized (lock) {
            for (Object value : bannerViews.entrySet()) {
                Map.Entry entry = (Map.Entry) value;
                if (((BannerEntry) entry.getValue()).view == view) {
                    anchor = anchorOf((Activity) entry.getKey());
                }
            }
        }
        if (anchor == null) {
            return;
        }
        int[] anchorAt = new int[2];
        int[] decorAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        decor.getLocationInWindow(decorAt);
        int width = anchor.getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.width != width || params.height != height) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
        view.setTranslationX(anchorAt[0] - decorAt[0]);
        view.setTranslationY(anchorAt[1] - decorAt[1] - height);
    }

    /** Takes the activity's banner away (dismissed as closed). */
    public static void removeBanner(Activity activity) {
        BannerEntry entry;
        synchronized (lock) {
            entry = (BannerEntry) bannerViews.get(activity);
        }
        if (entry != null) {
            detach(entry.banner);
            entry.banner.dismiss(DismissReason.CLOSED, null, null);
        }
    }

    /** Removes the banner's view from its parent and forgets it; its window listener is disposed without telling back. */
    public static void detach(Banner banner) {
        synchronized (lock) {
            Activity activity = (Activity) banner.activityRef.get();
            BannerEntry entry = activity != null ? (BannerEntry) bannerViews.get(activity) : null;
            if (entry != null && entry.banner == banner) {
                bannerViews.remove(activity);
            }
        }
        current.compareAndSet(banner, null);
        WindowAttachListener listener = banner.windowListener;
        if (listener != null) {
            listener.dispose(false, false);
        }
        View view = banner.view;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ViewGroup decor = getDecorView(activity);
        synchronized (lock) {
            resumedActivities.put(activity, Boolean.TRUE);
            if (decor == null || preDrawListeners.containsKey(activity)) {
                return;
            }
        }
        ViewPreDrawListener listener = new ViewPreDrawListener(new LongBox(), activity);
        synchronized (lock) {
            preDrawListeners.put(activity, listener);
        }
        decor.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        synchronized (lock) {
            resumedActivities.put(activity, Boolean.FALSE);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeBanner(activity);
        ViewPreDrawListener listener;
        synchronized (lock) {
            resumedActivities.remove(activity);
            pauseTimes.remove(activity);
            anchors.remove(activity);
            listener = (ViewPreDrawListener) preDrawListeners.remove(activity);
        }
        ViewGroup decor = getDecorView(activity);
        if (listener != null && decor != null) {
            decor.getViewTreeObserver().removeOnPreDrawListener(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
