/*
 * Static string checks that treat null input as a case to answer, not an error: the blank and
 * empty tests return true for null, and parsing returns null.
 */
package unnamed;

/** Null-safe string checks. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        // Each char is checked; the first non-whitespace one returns false, so empty text counts
        // as blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The decimal int in text, or null. */
    public static Integer toIntOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // A null text gives false, but a null prefix throws NullPointerException; for example,
        // startsWith("Abc", "ab", true) is true.
        return text != null && text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean startsWith(String text, String prefix) {
        return startsWith(text, prefix, false);
    }
}
