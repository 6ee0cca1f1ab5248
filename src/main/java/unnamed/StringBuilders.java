package unnamed;

/** StringBuilder steps that put a hidden string before or after a value. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the hidden string of key, then value. */
    public static StringBuilder appendDecoded(long key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(key)).append(value);
    }

    /** Appends the hidden string of key and returns the text built. */
    public static String appendDecoded(long key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(key)).toString();
    }

    /** The text of builder with the hidden string of key and value appended. */
    public static String buildDecoded(long key, StringBuilder builder, Object value) {
        return appendDecoded(key, builder, value).toString();
    }

    /** Appends value, then the hidden string of key. */
    public static StringBuilder appendWithDecoded(StringBuilder builder, Object value, long key) {
        return builder.append(value).append(StringDecoder.decodeString(key));
    }

    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value, long key) {
        return appendWithDecoded(builder, value, key);
    }

    /** Appends text and the closing char and returns the text built. */
    public static String appendAndClose(StringBuilder builder, Object text, char close) {
        return builder.append(text).append(close).toString();
    }
}
