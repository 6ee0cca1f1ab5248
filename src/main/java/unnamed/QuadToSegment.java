/*
 * Immutable path segment that holds two points, (x1, y1) and (x2, y2), and passes kind 1 to
 * PathSegment. Equality and hashing compare the four floats bit-exactly through Float.compare and
 * Float.hashCode. toString prints the segment as QuadTo(...).
 */
package unnamed;

public final class QuadToSegment extends PathSegment {

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment that = (QuadToSegment) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x1, that.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, that.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, that.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, that.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is folded left to right, as ((x1 * 31 mixed with y1) mixed with x2) * 31 + y2,
        // matching the field order equals uses.
        int temp = Float.hashCode(this.x1) * 31;
        var y1Hash = ResultUtils2.hashFloat(this.y1, temp, 31);
        var x2Hash = ResultUtils2.hashFloat(this.x2, y1Hash, 31);
        return Float.hashCode(this.y2) + x2Hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("QuadTo(x1=");
        builder.append(this.x1);
        builder.append(", y1=");
        builder.append(this.y1);
        builder.append(", x2=");
        builder.append(this.x2);
        builder.append(", y2=");
        // Appends y2 and the closing ')' and returns the built string.
        return SerialUtils.appendFloatAndBuild(builder, this.y2, ')');
    }
}
