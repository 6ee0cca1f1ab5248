package unnamed;

/** Kotlin string functions and generated toString pieces as static helpers (labels are hidden strings). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence describe(CharSequence text) {
        return StringUtils.trim(text);
    }

    /** The first count characters of text (all of it when shorter). */
    public static String truncate(int count, String text) {
        return StringOps.take(count, text);
    }

    public static String substringBeforeLast(String text, char delimiter) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    public static String substringAfterLast(String text, char delimiter) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? text : text.substring(index + 1);
    }

    /** The part after the last delimiter, or missing when there is none. */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }

    public static String repeat(int count, String text) {
        StringBuilder builder = new StringBuilder(Math.max(0, count) * text.length());
        for (int i = 0; i < count; i++) {
            builder.append(text);
        }
        return builder.toString();
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringUtils.containsChar(text, c);
    }

    /** A field: value, then the label of the next field. */
    public static void appendWithLabel(StringBuilder builder, Object value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    /** The hidden label followed by value. */
    public static String joinDecoded(long labelKey, StringBuilder builder, Object value) {
        builder.append(StringDecoder.decodeString(labelKey));
        builder.append(value);
        return builder.toString();
    }

    /** value, then end; returns the finished text. */
    public static String appendWithSuffix(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
