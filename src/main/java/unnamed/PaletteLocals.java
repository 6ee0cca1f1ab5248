package unnamed;

/** The composition local of the colour palette; the default is the default light palette. */
public final class PaletteLocals {
    public static final StaticLocal current = new StaticLocal(() -> ThemeDefaults.defaultLightPalette());

    private PaletteLocals() {
    }
}
