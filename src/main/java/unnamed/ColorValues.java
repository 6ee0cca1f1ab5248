package unnamed;

/** Packed colours from ARGB values. */
public final class ColorValues {
    private ColorValues() {
    }

    /** The packed colour of an ARGB value given as a long (0xAARRGGBB). */
    public static long fromArgb(long argb) {
        return ColorConstants.ofArgb((int) argb);
    }
}
