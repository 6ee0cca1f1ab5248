package unnamed;

/** A stored size pair (x: size in dp, y: a 0..1 fraction such as opacity). */
public final class FloatOffset {
    public final float x;
    public final float y;

    public FloatOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The pair with x kept in 16..256 and y in 0..1 (non-finite values fall back to the defaults). */
    public final FloatOffset normalized() {
        float nx = Float.isNaN(this.x) || Float.isInfinite(this.x) ? 44f : Math.max(16f, Math.min(256f, this.x));
        float ny = Float.isNaN(this.y) || Float.isInfinite(this.y) ? 0.92f : Math.max(0f, Math.min(1f, this.y));
        return new FloatOffset(nx, ny);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FloatOffset && ((FloatOffset) other).x == this.x && ((FloatOffset) other).y == this.y;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "FloatOffset(" + this.x + ", " + this.y + ")";
    }
}
