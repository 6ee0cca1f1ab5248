/*
 * Equality and cutout handling for window insets that wrap a platform WindowInsets. equals
 * compares the platform insets and both cutout fields, while hashCode uses only the platform
 * insets, which equal objects share. clearCacheAt returns a copy with the display cutout consumed.
 * getSystemGestureInsets wraps the platform display cutout, or returns null when there is none.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsApi28 extends WindowInsetsImpl {
    public WindowInsetsApi28(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsApi28)) {
            return false;
        }
        WindowInsetsApi28 windowInsetsApi28 = (WindowInsetsApi28) obj;
        return Objects.equals(this.mPlatformInsets, windowInsetsApi28.mPlatformInsets) && Objects.equals(this.mPlatformDisplayCutout, windowInsetsApi28.mPlatformDisplayCutout) && Objects.equals(this.mDisplayCutout, windowInsetsApi28.mDisplayCutout);
    }

    @Override
    public int hashCode() {
        return this.mPlatformInsets.hashCode();
    }

    @Override
    public WindowInsetsCompat clearCacheAt() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.mPlatformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public DisplayCutoutCompat getSystemGestureInsets() {
        DisplayCutout displayCutout = this.mPlatformInsets.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }
}
