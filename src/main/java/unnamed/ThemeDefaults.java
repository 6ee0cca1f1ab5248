package unnamed;

/** Theme fallbacks: the palette used when no seed colour is set, and the theme's lambda helper. */
public final class ThemeDefaults {
    public static final ThemeDefaults instance = new ThemeDefaults();
    /** The seed of the default palettes. */
    public static final long DEFAULT_SEED = ColorConstants.ofArgb(0xFF6750A4);

    /** The default palette, remembered per dark setting. */
    public static ColorPalette defaultPalette(boolean dark, Composer composer) {
        boolean changed = composer.changed(dark);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.EMPTY) {
            value = SeedSchemes.fromSeed(DEFAULT_SEED, PaletteStyle.TonalSpot, null, dark);
            composer.updateRememberedValue(value);
        }
        return (ColorPalette) value;
    }

    public static Action4 rememberLambda(int key, ComposableLambdas block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static ColorPalette defaultLightPalette() {
        return SeedSchemes.fromSeed(DEFAULT_SEED, PaletteStyle.TonalSpot, null, false);
    }
}
