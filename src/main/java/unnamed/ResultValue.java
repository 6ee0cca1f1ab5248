package unnamed;

/**
 * A boxed packed value: two floats in one long (x or width in the high 32 bits, y or height in
 * the low), as offsets and sizes are stored. The static helpers work on the packed long itself.
 */
public final class ResultValue {
    /** Both halves NaN: the value is not specified. */
    public static final long UNSPECIFIED = 9205357640488583168L;
    public final long value;

    public ResultValue(long value) {
        this.value = value;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /** The sum of two packed values, half by half. */
    public static long combine(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    /** Both halves multiplied by factor. */
    public static long scale(float factor, long packed) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    /**
     * A copy with one half replaced by value, in the default-argument form: mask bit 1 keeps x
     * (value becomes y), bit 2 keeps y (value becomes x).
     */
    public static long of(long packed, float value, int mask) {
        float newX = (mask & 1) != 0 ? x(packed) : value;
        float newY = (mask & 2) != 0 ? y(packed) : value;
        return pack(newX, newY);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String format(long packed) {
        if ((packed & 0x7fffffff7fffffffL) == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x(packed)) + ", " + oneDecimal(y(packed)) + ')';
    }

    private static String oneDecimal(float v) {
        return String.valueOf(Math.round(v * 10f) / 10f);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ResultValue && ((ResultValue) other).value == value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ResultValue(value=" + value + ')';
    }
}
