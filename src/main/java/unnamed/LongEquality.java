package unnamed;

/**
 * A value packed in a long (a colour: ARGB << 32), boxed, with the static helpers the value's
 * users call: equality, hash seed, text form, alpha copy, and plain long/float conversions.
 */
public final class LongEquality {
    /** Seed the generated hashCodes start from (the value class adds nothing to it). */
    public static final int HASH_SEED = 0;
    public static final int hashSeed = HASH_SEED;
    public static final int flags = HASH_SEED;

    public final long value;

    public LongEquality(long value) {
        this.value = value;
    }

    public static boolean areEqual(long a, long b) {
        return ColorConstants.equal(a, b);
    }

    public static boolean isEqual(long a, long b) {
        return areEqual(a, b);
    }

    public static String describe(long color) {
        return ColorConstants.formatColor(color);
    }

    public static String formatColor(long color) {
        return describe(color);
    }

    public static String of(long color) {
        return describe(color);
    }

    public static String hexOf(long value) {
        return Long.toHexString(value);
    }

    public static long withAlpha(float alpha, long color) {
        return ColorConstants.withAlpha(alpha, color);
    }

    public static float toFloat(long value) {
        return (float) value;
    }

    /** value scaled by factor, rounded to the nearest long. */
    public static long scaleDuration(float factor, long value) {
        return Math.round((double) factor * value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongEquality && ((LongEquality) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
