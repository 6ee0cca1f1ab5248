/*
 * Wraps the WindowInsetsAnimation constructor in one static call, returning a new animation for
 * the given inset types, interpolator and duration.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** Builds the platform insets animation (API 30 and later). */
public final class StatementHelper {
    private StatementHelper() {
    }

    public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
