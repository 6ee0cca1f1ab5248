package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * What a WindowInsetsCompat holds per platform version: its platform insets, their display cutout
 * and the cutout's compat wrapper (null without a cutout).
 */
public abstract class WindowInsetsImpl {
    public final WindowInsetsCompat owner;
    public final WindowInsets mPlatformInsets;
    public final DisplayCutout mPlatformDisplayCutout;
    public final DisplayCutoutCompat mDisplayCutout;

    public WindowInsetsImpl(WindowInsetsCompat owner, WindowInsets platformInsets) {
        this.owner = owner;
        this.mPlatformInsets = platformInsets;
        this.mPlatformDisplayCutout = platformInsets.getDisplayCutout();
        this.mDisplayCutout = mPlatformDisplayCutout == null ? null : new DisplayCutoutCompat(mPlatformDisplayCutout);
    }

    /** The insets with the display cutout consumed. */
    public abstract WindowInsetsCompat clearCacheAt();

    /** The display cutout, or null. */
    public abstract DisplayCutoutCompat getSystemGestureInsets();
}
