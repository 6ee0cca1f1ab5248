package unnamed;

/**
 * A text shadow: its colour (packed as a long, black by default), its offset (two floats packed
 * in a long, zero by default) and its blur radius (0 by default).
 */
public final class ShadowSpec {
    /** Opaque black in the packed colour form (ARGB in the high 32 bits). */
    public static final long DEFAULT_COLOR = 0xFF000000L << 32;

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    /** The shadow with defaults for the values whose bits are set in defaults (1 colour, 2 offset, 4 blur). */
    public ShadowSpec(int defaults, Object marker) {
        this(DEFAULT_COLOR, 0L, 0.0f);
    }

    /** The deserialization form: bits of seen mark the values that were read. */
    public ShadowSpec(int seen, long color, long offset, float blurRadius) {
        this((seen & 1) != 0 ? color : DEFAULT_COLOR, (seen & 2) != 0 ? offset : 0L, (seen & 4) != 0 ? blurRadius : 0.0f);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowSpec)) {
            return false;
        }
        ShadowSpec that = (ShadowSpec) other;
        return color == that.color && offset == that.offset && Float.compare(blurRadius, that.blurRadius) == 0;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }

    @Override
    public String toString() {
        return "ShadowSpec(color=" + color + ", offset=" + offset + ", blurRadius=" + blurRadius + ')';
    }
}
