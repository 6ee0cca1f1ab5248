package unnamed;

/**
 * Colour helpers for colours packed in a long: an sRGB colour keeps its ARGB int in the high 32
 * bits and 0 in the low bits; UNSPECIFIED (16) marks "no colour".
 */
public final class ColorConstants {
    public static final long TRANSPARENT = 0L;
    public static final long BLACK = ofArgb(0xFF000000);
    public static final long WHITE = ofArgb(0xFFFFFFFF);
    public static final long UNSPECIFIED = 16L;
    /** The XYZ of the D65 white point, Y scaled to 100. */
    public static final double[] whitePoint = {95.047d, 100.0d, 108.883d};
    public static final long unspecified = UNSPECIFIED;
    public static final long NONE = UNSPECIFIED;
    public static final long DEFAULT = UNSPECIFIED;
    public static final long baseColor = BLACK;
    public static final long BASE_COLOR = BLACK;
    /** The kind id of the sRGB colour space. */
    public static final int KIND = 0;
    /** Seed for data-class hash codes that start from a colour. */
    public static final int seed = 0;
    public static final int SEED = 0;
    public static final int HASH_SEED = 0;
    public static final int changedCompound = 0;

    private ColorConstants() {
    }

    public static long ofArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float alpha(long color) {
        return ((toArgb(color) >>> 24) & 0xFF) / 255f;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ofArgb((toArgb(color) & 0x00FFFFFF) | (a << 24));
    }

    public static long copyAlpha(long color, float alpha) {
        return withAlpha(alpha, color);
    }

    /** The colour with its alpha multiplied by alpha. */
    public static long pack(float alpha, long color) {
        return withAlpha(alpha * alpha(color), color);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean equalsLong(long a, long b) {
        return a == b;
    }

    public static boolean equalLongs(long a, long b) {
        return a == b;
    }

    public static boolean equalsByPolicy(long a, long b) {
        return a == b;
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }

    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    public static String formatColor(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        int argb = toArgb(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255f + ", " + ((argb >> 8) & 0xFF) / 255f + ", "
                + (argb & 0xFF) / 255f + ", " + ((argb >>> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
    }

    public static String colorToString(long color) {
        return formatColor(color);
    }
}
