/*
 * A value object describing a fill-size modifier: two specs with the same fraction and axes are
 * equal and hash alike.
 */
package unnamed;

/** A modifier that makes its node fill a fraction of the width, height or both. */
public final class SizingSpec implements Modifier {
    public final float fraction;
    public final boolean horizontal;
    public final boolean vertical;

    public SizingSpec(float fraction, boolean horizontal, boolean vertical) {
        this.fraction = fraction;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object other) {
        // For example, (1.0, true, false) equals another (1.0, true, false) but not (1.0, true,
        // true).
        return other instanceof SizingSpec && ((SizingSpec) other).fraction == fraction
                && ((SizingSpec) other).horizontal == horizontal && ((SizingSpec) other).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(fraction) * 31 + Boolean.hashCode(horizontal)) * 31 + Boolean.hashCode(vertical);
    }
}
