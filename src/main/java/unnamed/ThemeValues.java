package unnamed;

/** The material theme a composition reads: colour palette, shapes, typography and defaults. */
public final class ThemeValues {
    public final ColorPalette palette;
    public final ThemeShapes shapes;
    public final ThemeTypography typography;
    public final ThemeDefaults defaults;

    public ThemeValues(ColorPalette palette, ThemeShapes shapes, ThemeTypography typography, ThemeDefaults defaults) {
        this.palette = palette;
        this.shapes = shapes;
        this.typography = typography;
        this.defaults = defaults;
    }
}
