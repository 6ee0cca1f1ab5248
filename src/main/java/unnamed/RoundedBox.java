/*
 * Immutable value of a rounded rectangle: width and height come from the edges, radii unpacks the
 * four packed corners into one array, and equals and hashCode cover all eight fields.
 * RoundRects.isSimple reads the same packed corners through ResultValue.
 */
package unnamed;

/**
 * A rounded rectangle: its edges, and each corner's radii packed as x << 32 | y float bits
 * (top left, top right, bottom right, bottom left).
 */
public final class RoundedBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundedBox(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final float width() {
        // Not clamped: with left 10 and right 4 the width is -6.
        return this.right - this.left;
    }

    public final float height() {
        return this.bottom - this.top;
    }

    /** The eight radii (x, y per corner, clockwise from top left) android's Path wants. */
    public final float[] radii() {
        long[] corners = {this.topLeftRadius, this.topRightRadius, this.bottomRightRadius, this.bottomLeftRadius};
        float[] out = new float[8];
        for (int i = 0; i < 4; i++) {
            // The shift brings the high 32 bits, the x radius, into an int: 0x3F80000040000000
            // gives bits 0x3F800000, which is 1.0f.
            out[i * 2] = Float.intBitsToFloat((int) (corners[i] >> 32));
            // Casting to int keeps only the low 32 bits, the y radius: the same example gives
            // 0x40000000, which is 2.0f.
            out[i * 2 + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        return out;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RoundedBox)) {
            return false;
        }
        RoundedBox o = (RoundedBox) other;
        // Edges compare with float ==, so a NaN edge never matches and 0.0 matches -0.0; radii
        // compare as raw bits, where the reverse holds.
        return o.left == left && o.top == top && o.right == right && o.bottom == bottom
                && o.topLeftRadius == topLeftRadius && o.topRightRadius == topRightRadius
                && o.bottomRightRadius == bottomRightRadius && o.bottomLeftRadius == bottomLeftRadius;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; each radius is hashed as its
        // packed long.
        int h = Float.hashCode(left);
        h = h * 31 + Float.hashCode(top);
        h = h * 31 + Float.hashCode(right);
        h = h * 31 + Float.hashCode(bottom);
        h = h * 31 + Long.hashCode(topLeftRadius);
        h = h * 31 + Long.hashCode(topRightRadius);
        h = h * 31 + Long.hashCode(bottomRightRadius);
        return h * 31 + Long.hashCode(bottomLeftRadius);
    }
}
