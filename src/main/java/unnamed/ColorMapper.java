package unnamed;

/** The palette style a monochrome painter compares its colour mode with. */
public final class ColorMapper {
    public static final PaletteStyle MONOCHROME = PaletteStyle.Monochrome;

    private ColorMapper() {
    }
}
