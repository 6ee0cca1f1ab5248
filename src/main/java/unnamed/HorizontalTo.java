/*
 * Holds a single path segment that moves horizontally by offsetX and passes kind 3 to PathSegment.
 * Equality uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches
 * Float.hashCode.
 */
package unnamed;

public final class HorizontalTo extends PathSegment {
    public final float offsetX;

    public HorizontalTo(float offsetX) {
        super(3);
        this.offsetX = offsetX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalTo)) {
            return false;
        }
        HorizontalTo that = (HorizontalTo) other;
        return Float.compare(this.offsetX, that.offsetX) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.offsetX);
    }

    @Override
    public final String toString() {
        return SerialUtils.appendFloatAndBuild(new StringBuilder("HorizontalTo(x="), this.offsetX, ')');
    }
}
