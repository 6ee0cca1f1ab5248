package unnamed;

/** A span's font: family, weight, style (0 normal, 1 italic) and synthesis, each optional. */
public final class TextParams {
    public final TextFontFamily fontFamily;
    public final FontWeight fontWeight;
    public final IntValue fontStyle;
    public final IntValue fontSynthesis;

    public TextParams(TextFontFamily fontFamily, FontWeight fontWeight, IntValue fontStyle, IntValue fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
