/*
 * Forwards every argument of a text call, unchanged and in order, to Logger.log, adding no
 * behaviour of its own.
 */
package unnamed;

/** Text(text, modifier, color, fontSize, …, style). */
public final class Cleaner {
    private Cleaner() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Logger.log(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
