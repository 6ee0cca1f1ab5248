/*
 * Tells whether text begins with prefix, optionally ignoring case; an empty prefix always matches.
 */
package unnamed;

/** Prefix test on text. */
public final class TextMatcher {
    private TextMatcher() {
    }

    public static boolean matches(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
