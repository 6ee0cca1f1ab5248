package unnamed;

/** Colour conversions: an ARGB int as a packed colour, and alpha changes. */
public final class ColorMath {
    public static final long TRANSPARENT = ColorConstants.TRANSPARENT;

    private ColorMath() {
    }

    public static long toLongColor(int argb) {
        return ColorConstants.ofArgb(argb);
    }

    public static long withAlpha(float alpha, long color) {
        return ColorConstants.withAlpha(alpha, color);
    }
}
