/*
 * Thin wrappers that turn ARGB values into packed colours through ColorConstants and change a
 * colour's alpha.
 */
package unnamed;

/** Packed colours from ARGB longs, and alpha changes. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long colorOf(long argb) {
        // The int cast keeps only the low 32 bits of argb.
        return ColorConstants.ofArgb((int) argb);
    }

    public static long fromArgb(long argb) {
        return colorOf(argb);
    }

    public static long withAlpha(float alpha, long color) {
        return ColorConstants.withAlpha(alpha, color);
    }
}
