package unnamed;

/** kotlin's String.endsWith(suffix, ignoreCase): whether value ends with suffix. */
public final class TextMatch {
    private TextMatch() {
    }

    /** endsWith with ignoreCase left at its default (false). */
    public static boolean matches(String value, String suffix) {
        return matches(value, suffix, false);
    }

    public static boolean matches(String value, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return value.endsWith(suffix);
        }
        return value.regionMatches(true, value.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
