/*
 * An immutable width and height with value equality, where both components must match under
 * Float.compare.
 */
package unnamed;

/** A width and a height in dp. */
public final class DpSize {
    public final float width;
    public final float height;

    public DpSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DpSize)) return false;
        DpSize that = (DpSize) other;
        // Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals in
        // line with Float.hashCode.
        return Float.compare(width, that.width) == 0 && Float.compare(height, that.height) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(width) + Float.hashCode(height);
    }

    @Override
    public String toString() {
        return "DpSize(" + width + ", " + height + ")";
    }
}
