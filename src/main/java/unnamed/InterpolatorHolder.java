/*
 * On API 30 and above it wraps StatementHelper.create's result in AnimationImpl30, and otherwise
 * it uses InsetsAnimationDispatcher with the same mask, interpolator and duration.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorHolder {
    public InsetsAnimation impl;

    public InterpolatorHolder(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new AnimationImpl30(StatementHelper.create(typeMask, interpolator, durationMillis));
        } else {
            this.impl = new InsetsAnimationDispatcher(typeMask, interpolator, durationMillis);
        }
    }
}
