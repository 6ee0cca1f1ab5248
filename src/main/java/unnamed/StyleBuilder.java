/*
 * Static entry for text style copies: every argument, the mask included, goes unchanged to
 * Builder2.copy, and its result is returned.
 */
package unnamed;

/** Text style copies (see Builder2.copy). */
public final class StyleBuilder {
    private StyleBuilder() {
    }

    public static Builder2 build(Builder2 style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object fontFamily, int mask) {
        return Builder2.copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, fontFamily, mask);
    }
}
