package unnamed;

/** The composition local holding the current theme values (palette, shapes, typography, defaults). */
public final class ThemeLocals {
    public static final StaticLocal CURRENT = new StaticLocal(new DefaultValueFactory(12));
    /** The overlay colours (content colour and container colour); the defaults of OverlayDefaults. */
    public static final LocalKey COLORS = new LocalKey(
            () -> new ThemeColors(OverlayDefaults.contentColor, new PackedValue(OverlayDefaults.containerColor)));

    private ThemeLocals() {
    }
}
