/*
 * Packs the four size bounds of a layout, reads them back, clamps a width and height into them,
 * and formats them. Every read goes through read and every write through field.
 */
package unnamed;

/**
 * Layout constraints packed in a long: min width, max width, min height, max height, 16 bits
 * each from the top; 0xFFFF in a max field means unbounded (Integer.MAX_VALUE).
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    private Constraints() {
    }

    private static long field(int value) {
        // A finite value is clamped to 0..0xFFFE so it can never read back as unbounded: 70000
        // stores 65534, and -5 stores 0.
        return value == INFINITY ? 0xFFFFL : Math.max(0, Math.min(value, 0xFFFE));
    }

    private static int read(long packed, int shift) {
        // The unsigned shift and the mask take exactly one 16-bit field, so the top field needs no
        // sign handling.
        int v = (int) ((packed >>> shift) & 0xFFFFL);
        return v == 0xFFFF ? INFINITY : v;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) << 48 | field(maxWidth) << 32 | field(minHeight) << 16 | field(maxHeight);
    }

    public static int getMinX(long c) {
        return read(c, 48);
    }

    public static int getMaxX(long c) {
        return read(c, 32);
    }

    public static int getMinY(long c) {
        return read(c, 16);
    }

    public static int getMaxY(long c) {
        return read(c, 0);
    }

    /**
     * Equal bits mean equal bounds, since field gives each value only one encoding.
     */
    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static boolean hasBoundedWidth(long c) {
        return getMaxX(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return getMaxY(c) != INFINITY;
    }

    public static int maxWidth(long c) {
        return getMaxX(c);
    }

    public static int maxWidthOf(long c) {
        return getMaxX(c);
    }

    public static int maxHeightOf(long c) {
        return getMaxY(c);
    }

    public static int getMinWidth(long c) {
        return getMinX(c);
    }

    public static int getMinHeight(long c) {
        return getMinY(c);
    }

    public static String describe(long c) {
        return "Constraints(minWidth = " + getMinX(c) + ", maxWidth = " + getMaxX(c) + ", minHeight = " + getMinY(c)
                + ", maxHeight = " + getMaxY(c) + ")";
    }

    /** The size packed as width << 32 | height, clamped into the constraints. */
    public static long constrain(long c, int width, int height) {
        // When min exceeds max, min wins. With of(10, 100, 0, INFINITY), width 150 becomes 100 and
        // height 500 stays 500.
        int w = Math.max(getMinX(c), Math.min(width, getMaxX(c)));
        int h = Math.max(getMinY(c), Math.min(height, getMaxY(c)));
        // Width goes in the high 32 bits; the mask keeps height to the low 32.
        return ((long) w << 32) | (h & 0xffffffffL);
    }
}
