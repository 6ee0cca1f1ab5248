/*
 * Holds one shared Palette built from fixed ARGB literals, passed in the constructor's order:
 * surface, title, subtitle, text, icon, outline.
 */
package unnamed;

/** The dialog palette. */
public final class Palettes {
    public static final Palette DEFAULT = new Palette(ColorConstants.ofArgb(0xFFF3F4F6), ColorConstants.ofArgb(0xFF111827),
            ColorConstants.ofArgb(0xFF111827), ColorConstants.ofArgb(0xFF374151), ColorConstants.ofArgb(0xFF2563EB),
            ColorConstants.ofArgb(0xFFD1D5DB));

    private Palettes() {
    }
}
