/*
 * Builds the outline of a box whose four corners each have their own size, measured against the
 * box's smaller side. resolveShape unpacks width and height from a packed long and turns each
 * CornerSize into pixels through radii. When every radius is zero it returns a plain rectangle.
 * Otherwise it maps the start and end corners to left and right by layout direction and packs each
 * radius into a RoundedBox corner.
 */
package unnamed;

/** A rounded-corner shape: one corner size per corner (top start, top end, bottom end, bottom start). */
public final class CornerShapeSet implements Shape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public CornerShapeSet(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** The four radii in pixels for a shape of the given size. */
    public final float[] radii(float width, float height, float density) {
        // Every corner scales against the smaller side. For a 200 by 100 box and a size of 50,
        // CornerSize.toPx gives 100 * 50 / 100 = 50.
        float min = Math.min(width, height);
        return new float[] {this.topStart.toPx(min, density), this.topEnd.toPx(min, density),
                this.bottomEnd.toPx(min, density), this.bottomStart.toPx(min, density)};
    }

    /** A rectangle when every corner is square, otherwise a rounded rectangle. */
    @Override
    public final ShapeOutline resolveShape(long size, LayoutDirection layoutDirection, OptionSet density) {
        // The high 32 bits of size hold the width's float bits and the low 32 bits hold the
        // height's.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // With no density, a scale of 1 is passed; otherwise getAscent is used as the density
        // value.
        float[] r = radii(width, height, density == null ? 1.0F : density.getAscent());
        // A zero total takes the cheaper plain-rectangle path instead of building a rounded box.
        if (r[0] + r[1] + r[2] + r[3] == 0.0F) {
            return new PlainShape(new Limits(0.0F, 0.0F, width, height));
        }
        // In right-to-left layout, start is the right side. Top start becomes top right, top end
        // becomes top left, and the bottom pair swaps the same way.
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        float topLeft = rtl ? r[1] : r[0];
        float topRight = rtl ? r[0] : r[1];
        float bottomRight = rtl ? r[3] : r[2];
        float bottomLeft = rtl ? r[2] : r[3];
        return new CacheKey3(new RoundedBox(0.0F, 0.0F, width, height, corner(topLeft), corner(topRight),
                corner(bottomRight), corner(bottomLeft)));
    }

    /**
     * Puts the same radius bits in both halves of the long, so both packed components of the
     * corner are equal.
     */
    static long corner(float radius) {
        return ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CornerShapeSet)) {
            return false;
        }
        CornerShapeSet o = (CornerShapeSet) other;
        return o.topStart.equals(this.topStart) && o.topEnd.equals(this.topEnd) && o.bottomEnd.equals(this.bottomEnd)
                && o.bottomStart.equals(this.bottomStart);
    }

    @Override
    public final int hashCode() {
        // Folds the four corner hashes in field order with multiplier 31, covering the same fields
        // equals compares.
        return ((this.topStart.hashCode() * 31 + this.topEnd.hashCode()) * 31 + this.bottomEnd.hashCode()) * 31
                + this.bottomStart.hashCode();
    }
}
