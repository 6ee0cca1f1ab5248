package unnamed;

/** Reads a palette's colour for a token. */
public final class PaletteColors {
    private PaletteColors() {
    }

    public static long fromToken(ColorPalette palette, ColorToken token) {
        return ((Number) token.role.apply(palette).getValue()).longValue();
    }
}
