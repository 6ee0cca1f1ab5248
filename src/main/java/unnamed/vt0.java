package unnamed;

/** Text helpers: prefix and suffix tests and number reading. */
public final class vt0 {
    private vt0() {
    }

    /** Whether text starts with prefix. */
    public static boolean z9d992bfab310(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Whether text ends with suffix. */
    public static boolean zb8fd48914bf6(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** The decimal long in text, or null. */
    public static Long z27b287e6fd8e(String text) {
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
