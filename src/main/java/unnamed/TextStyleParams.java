package unnamed;

/**
 * Text measures that animate: a style, the font size, the letter spacing (null when unset), the
 * line height, and the font family and alignment.
 */
public final class TextStyleParams {
    public final Object style;
    public final long fontSize;
    public final Long letterSpacing;
    public final long lineHeight;
    public final Object fontFamily;
    public final Object textAlign;

    public TextStyleParams(Object style, long fontSize, Long letterSpacing, long lineHeight, Object fontFamily,
            Object textAlign) {
        this.style = style;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.textAlign = textAlign;
    }

    /** A copy with the arguments whose mask bit (1, 2, 4, 8, 16, 32 in order) is clear replaced. */
    public static TextStyleParams copy$default(TextStyleParams params, Object style, long fontSize, Long letterSpacing,
            long lineHeight, Object fontFamily, Object textAlign, int mask) {
        return new TextStyleParams((mask & 1) != 0 ? params.style : style, (mask & 2) != 0 ? params.fontSize : fontSize,
                (mask & 4) != 0 ? params.letterSpacing : letterSpacing, (mask & 8) != 0 ? params.lineHeight : lineHeight,
                (mask & 16) != 0 ? params.fontFamily : fontFamily, (mask & 32) != 0 ? params.textAlign : textAlign);
    }
}
