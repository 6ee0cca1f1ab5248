package unnamed;

import android.view.animation.Interpolator;

/** An insets animation before API 30: the values are kept here. */
public final class InsetsAnimationDispatcher extends InsetsAnimation {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public InsetsAnimationDispatcher(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    @Override
    public long getDurationMillis() {
        return this.durationMillis;
    }
}
