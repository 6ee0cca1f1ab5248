package unnamed;

/**
 * Defaults of a bottom overlay: its container colour (an inverse surface) and the colour of its
 * content.
 */
public final class OverlayDefaults {
    public static final int tag = 0;
    public static final long containerColor = ColorConstants.ofArgb(0xFF313033);
    public static final long contentColor = ColorConstants.ofArgb(0xFFF4EFF4);

    private OverlayDefaults() {
    }
}
