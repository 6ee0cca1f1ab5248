package unnamed;

/**
 * The theme settings a screen is drawn with, each held in a snapshot state so that changing one
 * recomposes the theme: the fixed light and dark schemes, a dark override (null follows the
 * system), the colour mode, and the seed colour, palette style and contrast of generated schemes.
 */
public final class ThemeParams {
    public final ParcelableState lightScheme;
    public final ParcelableState darkScheme;
    public final ParcelableState darkOverride;
    public final ParcelableState colorMode;
    public final ParcelableState seedColor;
    public final ParcelableState paletteStyle;
    public final ParcelableState contrastLevel;

    public ThemeParams(ColorPalette lightScheme, ColorPalette darkScheme, Boolean darkOverride, ColorMode colorMode,
            ColorValue seedColor, PaletteStyle paletteStyle, ContrastLevel contrastLevel) {
        this.lightScheme = new ParcelableState(lightScheme, ChatUiHelper.DEFAULT_POLICY);
        this.darkScheme = new ParcelableState(darkScheme, ChatUiHelper.DEFAULT_POLICY);
        this.darkOverride = new ParcelableState(darkOverride, ChatUiHelper.DEFAULT_POLICY);
        this.colorMode = new ParcelableState(colorMode, ChatUiHelper.DEFAULT_POLICY);
        this.seedColor = new ParcelableState(seedColor, ChatUiHelper.DEFAULT_POLICY);
        this.paletteStyle = new ParcelableState(paletteStyle, ChatUiHelper.DEFAULT_POLICY);
        this.contrastLevel = new ParcelableState(contrastLevel, ChatUiHelper.DEFAULT_POLICY);
    }

    public final ColorValue getSeedColor() {
        return (ColorValue) this.seedColor.getValue();
    }

    public final PaletteStyle getPaletteStyle() {
        return (PaletteStyle) this.paletteStyle.getValue();
    }

    public final ContrastLevel getContrastLevel() {
        return (ContrastLevel) this.contrastLevel.getValue();
    }
}
