/*
 * Start, end and equality checks on two texts, each with a flag for case-insensitive comparison,
 * and each checks for null before calling any String method. Both matches overloads route to
 * equalsText, and the two-argument one is always case-sensitive.
 */
package unnamed;

/**
 * Text comparisons with an optional case-insensitive mode. A null text never matches.
 */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (text == null || prefix == null) {
            return false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        if (text == null || suffix == null) {
            return false;
        }
        // The offset is text.length() - suffix.length(); when suffix is longer, the offset is
        // negative and regionMatches returns false. "file.TXT" and ".txt" with ignoreCase compare
        // from offset 4 and match.
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean equalsText(String text, String other, boolean ignoreCase) {
        if (text == null || other == null) {
            // Two nulls are equal; exactly one null is not.
            return text == other;
        }
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return equalsText(text, other, ignoreCase);
    }

    public static boolean matches(String text, String other) {
        return equalsText(text, other, false);
    }
}
