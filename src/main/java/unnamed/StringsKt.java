/*
 * Replacement, prefix and parsing helpers. Case-insensitive replacement uses its own
 * indexOfIgnoreCase scan, while trim, take and the number parsers hand off to TextFunctions,
 * StringChecks and StringFunctions.
 */
package unnamed;

/** String helpers (the kotlin.text functions of the same names). */
public final class StringsKt {
    private StringsKt() {
    }

    /** text with every oldValue replaced by newValue, optionally ignoring case. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.replace(oldValue, newValue);
        }
        // An empty oldValue would match at every index, so String.replace handles it instead and
        // inserts newValue between every character.
        if (oldValue.isEmpty()) {
            return text.replace(oldValue, newValue);
        }
        StringBuilder out = new StringBuilder();
        int from = 0;
        int at;
        // replace("aXbx", "x", "-", true) finds matches at 1 and then 3, giving "a-b-".
        while ((at = indexOfIgnoreCase(text, oldValue, from)) >= 0) {
            out.append(text, from, at).append(newValue);
            // Continuing after the match keeps newValue from being searched again.
            from = at + oldValue.length();
        }
        return out.append(text.substring(from)).toString();
    }

    public static String replace(String text, char oldChar, String newValue) {
        return text.replace(String.valueOf(oldChar), newValue);
    }

    private static int indexOfIgnoreCase(String text, String part, int from) {
        // The bound stops at the last start where part still fits, so a part longer than text
        // returns -1 at once.
        for (int i = from; i <= text.length() - part.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return startsWithIgnoreCase(text, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(0) == c;
    }

    public static CharSequence trim(CharSequence text) {
        return TextFunctions.trim(text);
    }

    public static String take(int n, String text) {
        return TextFunctions.take(n, text);
    }

    public static Integer toIntOrNull(String text) {
        return StringChecks.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringFunctions.toLongOrNull(text);
    }
}
