package unnamed;

/** Text pieces of generated toString/copy methods and messages (labels are hidden strings). */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** Appends the hidden text and returns the finished string. */
    public static String appendDecoded(long key, StringBuilder builder) {
        builder.append(StringDecoder.decodeString(key));
        return builder.toString();
    }

    /** An int field: value, then the label of the next field. */
    public static void appendIntAndLabel(StringBuilder builder, int value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    public static void appendStringAndLabel(StringBuilder builder, String value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    /** Rejects a null argument; the message is the hidden prefix and parameter name. */
    public static void checkValue(long prefixKey, Object value, long nameKey) {
        DataClassAppends.requireNonNullValue(prefixKey, value, nameKey);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String finish(StringBuilder builder, String first, String second) {
        return Utils.finish(builder, first, second);
    }

    public static void showToast(int duration, String text) {
        Utils.showToast(duration, text);
    }
}
