/*
 * Turns a bias into the pixel offset of a child of a given size inside a space. The two-axis form
 * packs width or x into the high 32 bits of a long and height or y into the low 32 bits.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** A bias alignment (-1 start/top, 0 centre, 1 end/bottom) usable on either axis and in a box. */
public final class Alignment implements VerticalAlignment, HorizontalAlignment, BoxAlignment {
    /** A measure result with no alignment lines. */
    public static final Map EMPTY_MAP = Collections.emptyMap();
    public static final Object info = Collections.emptyMap();

    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * The offset is half the free space scaled by 1 + bias, then rounded. For size 20 in space
     * 100, bias -1 gives 0, bias 0 gives 40 and bias 1 gives 80. A child larger than its space
     * gets a negative offset.
     */
    static int place(int size, int space, float bias) {
        float center = (space - size) / 2f;
        return Math.round(center * (1 + bias));
    }

    @Override
    public final int align(int size, int space) {
        return place(size, space, this.verticalBias);
    }

    @Override
    public final int align(int size, int space, Object layoutDirection) {
        // In right-to-left layout the horizontal bias flips sign, so a start alignment lands on
        // the right.
        float bias = LayoutDirection.isRtl(layoutDirection) ? -this.horizontalBias : this.horizontalBias;
        return place(size, space, bias);
    }

    @Override
    public final long align(long size, long space, Object layoutDirection) {
        int x = align((int) (size >> 32), (int) (space >> 32), layoutDirection);
        int y = place((int) size, (int) space, this.verticalBias);
        // Masking y keeps the sign bits of a negative offset out of the x half.
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Alignment && ((Alignment) other).horizontalBias == this.horizontalBias
                && ((Alignment) other).verticalBias == this.verticalBias;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }

    @Override
    public final String toString() {
        return "Alignment(" + this.horizontalBias + ", " + this.verticalBias + ")";
    }
}
