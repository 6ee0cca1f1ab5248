/*
 * Holds an immutable text style and derives variants from a base style through one masked copy
 * routine. copy starts from the given style, or DEFAULT when it is null, and takes each field from
 * that base or from its argument according to a bit of mask; build, create and build$default
 * forward to it unchanged. of packs an integer size and a float line height into the long
 * encodings the fields use.
 */
package unnamed;

/**
 * A text style: colour, size (TextUnit), weight, font style, font family, letter spacing and line
 * height. copy/build/create give a copy with the arguments whose mask bit is clear replaced
 * (bit 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing).
 */
public final class Builder2 {
    /**
     * The base for copy when no style is given: unspecified colour, zero size, spacing and line
     * height, and no font objects.
     */
    public static final Builder2 DEFAULT = new Builder2(ColorConstants.UNSPECIFIED, 0L, null, null, null, 0L, 0L);

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    public Builder2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /** A style of the given size (sp) and weight. */
    public static Builder2 of(int sizeSp, FontWeight weight, float lineHeightSp) {
        // lineHeight keeps SP_UNIT in its upper bits and the raw float bits in the low 32; masking
        // with 0xffffffffL stops a negative float's sign bits from spreading over the unit.
        return new Builder2(ColorConstants.UNSPECIFIED, ComposeViews.packIntAsFloat(sizeSp), weight, null, null, 0L,
                ComposeViews.SP_UNIT | (Float.floatToRawIntBits(lineHeightSp) & 0xffffffffL));
    }

    public static Builder2 copy(Builder2 style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object fontFamily, int mask) {
        Builder2 base = style == null ? DEFAULT : style;
        // A set bit keeps the base value and a clear bit takes the argument; for example, mask 3
        // keeps the base colour and font size and takes weight, style, family and spacing from the
        // arguments.
        return new Builder2((mask & 1) != 0 ? base.color : color, (mask & 2) != 0 ? base.fontSize : fontSize,
                (mask & 4) != 0 ? base.fontWeight : fontWeight, (mask & 8) != 0 ? base.fontStyle : fontStyle,
                (mask & 32) != 0 ? base.fontFamily : fontFamily, (mask & 128) != 0 ? base.letterSpacing : letterSpacing,
                base.lineHeight);
    }

    public static Builder2 build(Builder2 style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object fontFamily, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, fontFamily, mask);
    }

    public static Builder2 create(Builder2 style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object fontFamily, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, fontFamily, mask);
    }

    public static Builder2 build$default(Builder2 style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object fontFamily, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, fontFamily, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Builder2)) {
            return false;
        }
        Builder2 o = (Builder2) other;
        return o.color == color && o.fontSize == fontSize && java.util.Objects.equals(o.fontWeight, fontWeight)
                && java.util.Objects.equals(o.fontStyle, fontStyle) && java.util.Objects.equals(o.fontFamily, fontFamily)
                && o.letterSpacing == letterSpacing && o.lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal styles hash alike.
        return java.util.Objects.hash(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight);
    }
}
