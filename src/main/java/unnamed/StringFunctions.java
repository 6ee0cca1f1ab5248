package unnamed;

/** Text helpers: prefix and suffix tests and number reading. */
public final class StringFunctions {
    private StringFunctions() {
    }

    /** Whether text starts with prefix. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Whether text ends with suffix. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** The decimal long in text, or null. */
    public static Long toLongOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
