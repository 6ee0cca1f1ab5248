/*
 * Null-checked prefix and equality tests with an optional case-insensitive mode, following the
 * same logic as StringMatching's startsWith and equalsText.
 */
package unnamed;

/** Text comparisons that may ignore letter case. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (text == null || prefix == null) {
            return false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean equalsOption(String first, String second, boolean ignoreCase) {
        if (first == null || second == null) {
            // Two nulls compare equal; a single null does not.
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
