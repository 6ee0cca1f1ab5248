/*
 * Draws nothing itself. text is one call to Logger.log that hands over all seventeen arguments,
 * including the composer and the changed, changed1 and defaults flags, and it returns nothing.
 */
package unnamed;

/** Text(text, modifier, color, fontSize, fontWeight, fontFamily, …): forwards to the text composable. */
public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Logger.log(text, modifier, color, fontSize, fontFamily, fontWeight, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
