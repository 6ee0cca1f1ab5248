package unnamed;

/** String checks and trims in the shape of Kotlin's text functions. */
public final class TextOps {
    private TextOps() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Equal ignoring case; two nulls are equal. */
    public static boolean equalsIgnoreCaseNullable(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** text with leading and trailing whitespace removed. */
    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }

    /** The first max characters of text. */
    public static String truncate(int max, String text) {
        return text.length() <= max ? text : text.substring(0, max);
    }
}
