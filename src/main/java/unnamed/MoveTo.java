/*
 * Immutable path command holding a target point, with value equality and hashing over both
 * coordinates.
 */
package unnamed;

public final class MoveTo extends PathSegment {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoveTo)) {
            return false;
        } else {
            MoveTo moveTo = (MoveTo) other;
            // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, consistent with
            // Float.hashCode, so equal instances hash alike.
            return Float.compare(this.x, moveTo.x) == 0 && Float.compare(this.y, moveTo.y) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int xHash = Float.hashCode(this.x);
        // For x and y this computes 31*hash(x)+hash(y).
        int result = 31 * xHash + Float.hashCode(this.y);
        return result;
    }

    @Override
    public final String toString() {
        return SerialUtils.appendFloatAndBuild(
                new StringBuilder("MoveTo(x=").append(this.x).append(", y="), this.y, ')');
    }
}
