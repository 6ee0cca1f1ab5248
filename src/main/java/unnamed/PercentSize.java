/*
 * Corner size given as a fraction of the bounds' shorter side, with value equality on that
 * fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentSize implements CornerSize2 {
    public final float percent;

    public PercentSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Example: percent 0.25 with 200×80 bounds gives 0.25 × 80 = 20.
        return percent * Math.min(bounds.width(), bounds.height());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentSize)) {
            return false;
        }
        return percent == ((PercentSize) other).percent;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(percent)});
    }

    @Override
    public String toString() {
        // The fraction is scaled by 100 and truncated: 0.125 prints as "12%".
        return ((int) (percent * 100)) + "%";
    }
}
