package unnamed;

/** Reads a palette's colour for a token. */
public final class PaletteColors {
    private PaletteColors() {
    }

    public static long fromToken(ColorPalette palette, ColorToken token) {
        // The palette holds each colour boxed as a ColorValue.
        Object value = token.role.apply(palette).getValue();
        return value instanceof ColorValue ? ((ColorValue) value).value : ((Number) value).longValue();
    }
}
