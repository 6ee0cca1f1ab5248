package unnamed;

/** Packed colours from ARGB values. */
public final class ColorValues {
    private ColorValues() {
    }

    /** The default colour (ColorConstants.DEFAULT), the one LightSource gives every light. */
    public static final long defaultColor = ColorConstants.DEFAULT;

    /** The packed colour of an ARGB value given as a long (0xAARRGGBB). */
    public static long fromArgb(long argb) {
        return ColorConstants.ofArgb((int) argb);
    }

    public static boolean colorsEqual(long a, long b) {
        return ColorConstants.equal(a, b);
    }

    public static String colorToString(long color) {
        return ColorConstants.colorToString(color);
    }
}
