package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets over the platform's WindowInsets. DEFAULT stands for the consumed insets (nothing
 * left to apply); init builds its platform object on first use.
 */
public final class WindowInsetsCompat {
    public static final WindowInsetsCompat DEFAULT = new WindowInsetsCompat(null);

    public WindowInsets platform;
    /** What these insets tell per inset type. */
    public final InsetsMetadata impl = new InsetsMetadata(this);

    public WindowInsetsCompat(WindowInsets platform) {
        this.platform = platform;
    }

    /**
     * Wraps platform insets. With a view attached to a window, the root window insets and the
     * bounds of the view's root view are recorded too.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        WindowInsetsCompat result = new WindowInsetsCompat(insets);
        if (view != null && view.isAttachedToWindow()) {
            WindowInsets rootInsets = view.getRootWindowInsets();
            result.impl.setRootInsets(rootInsets == null ? null : new WindowInsetsCompat(rootInsets));
            result.impl.copyRootViewBounds(view.getRootView());
        }
        return result;
    }

    /** Makes sure the platform insets exist: the consumed insets when none were given. */
    public final synchronized void init() {
        if (this.platform == null) {
            this.platform = WindowInsets.CONSUMED;
        }
    }

    public final WindowInsets toWindowInsets() {
        init();
        return this.platform;
    }
}
