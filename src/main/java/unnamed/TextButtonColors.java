/*
 * Immutable set of four packed color values: container and text colors, each with an enabled and a
 * disabled form. equals compares each pair through LongEquality.isEqual. hashCode chains the same
 * four fields with a multiplier of 31, and toString formats each through formatColor.
 */
package unnamed;

public final class TextButtonColors {
    public final long color;
    public final long disabledColor;
    public final long textColor;
    public final long disabledTextColor;

    public TextButtonColors(long color, long disabledColor, long textColor, long disabledTextColor) {
        this.color = color;
        this.disabledColor = disabledColor;
        this.textColor = textColor;
        this.disabledTextColor = disabledTextColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextButtonColors)) {
            return false;
        } else {
            TextButtonColors otherColors = (TextButtonColors) other;
            // Fields are checked in declaration order, and the first mismatch returns false
            // without checking the rest.
            if (!LongEquality.isEqual(this.color, otherColors.color)) {
                return false;
            } else if (!LongEquality.isEqual(this.disabledColor, otherColors.disabledColor)) {
                return false;
            } else if (!LongEquality.isEqual(this.textColor, otherColors.textColor)) {
                return false;
            } else if (!LongEquality.isEqual(this.disabledTextColor, otherColors.disabledTextColor)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hashSeed = LongEquality.hashSeed;
        // color's hash is multiplied by 31 and mixed with disabledColor, then textColor, and
        // disabledTextColor's hash is added last, so all four fields affect the result.
        int result = StringBuilderUtil.hashMixLong(StringBuilderUtil.hashMixLong(Long.hashCode(this.color) * 31,
                this.disabledColor, 31), this.textColor, 31);
        return Long.hashCode(this.disabledTextColor) + result;
    }

    @Override
    public final String toString() {
        // Each color is printed through formatColor rather than as its raw long.
        return "TextButtonColors(color=" + LongEquality.formatColor(this.color)
                + ", disabledColor=" + LongEquality.formatColor(this.disabledColor)
                + ", textColor=" + LongEquality.formatColor(this.textColor)
                + ", disabledTextColor=" + LongEquality.formatColor(this.disabledTextColor)
                + ")";
    }
}
