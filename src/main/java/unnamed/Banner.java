package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * One banner for a placement in one activity: the view that shows it (a Compose host composing
 * content) and the listener that ties its back handling to the view's window. Dismissed once.
 */
public final class Banner {
    public final ChatRole placement;
    public final WeakReference activityRef;
    /** What the banner composes; the code names no content for it, so it has no block. */
    public final Action4 content = new Action4();
    public UiHostView view;
    public WindowAttachListener windowListener;
    public DismissReason dismissReason;

    public Banner(ChatRole placement, Activity activity) {
        this.placement = placement;
        this.activityRef = new WeakReference(activity);
    }

    public final ChatRole getPlacement() {
        return placement;
    }

    /**
     * Takes the banner off its activity (BannerOverlayManager.detach) and ends its placement, so the
     * pre-draw check does not show it again until the next refresh for it. Later calls do nothing.
     */
    public final void dismiss(DismissReason reason, String message, Object cause) {
        synchronized (this) {
            if (dismissReason != null) {
                return;
            }
            dismissReason = reason;
        }
        BannerOverlayManager.placement.compareAndSet(placement, null);
        BannerOverlayManager.detach(this);
        FooterFinder host = (FooterFinder) BannerOverlayManager.currentHost.get();
        if (host != null) {
            StringBuilder text = new StringBuilder().append(reason);
            if (message != null) {
                text.append(' ').append(message);
            }
            if (cause != null) {
                text.append(' ').append(cause);
            }
            FileLogger.logInfo(host.getTag(), text.toString());
        }
    }
}
