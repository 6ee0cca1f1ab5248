package unnamed;

/** Data-class toString pieces: a value followed by the hidden label of the next field, and label-first forms. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static void appendLong(long value, long labelKey, StringBuilder builder) {
        builder.append(value).append(StringDecoder.decodeString(labelKey));
    }

    public static void appendBoolean(StringBuilder builder, boolean value, long labelKey) {
        builder.append(value).append(StringDecoder.decodeString(labelKey));
    }

    public static void appendWithDecoded(StringBuilder builder, Object value, long labelKey) {
        builder.append(value).append(StringDecoder.decodeString(labelKey));
    }

    /** The hidden label, then the value; the text so far. */
    public static String appendDecoded(long labelKey, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(labelKey)).append(value).toString();
    }
}
