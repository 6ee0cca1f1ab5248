package unnamed;

/**
 * Parameter checks and toString builders whose labels are hidden strings (the keys are handed
 * on to StringDecoder.decodeString).
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** A non-null parameter received null. */
    public static void requireNonNullString(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    public static void checkParameter(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    public static void checkParameters(Object first, Object second, long key) {
        if (first == null || second == null) {
            throw new NullPointerException(StringDecoder.decodeString(key));
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Appends the value, then the next label. */
    public static void appendString(StringBuilder builder, Object value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    public static void appendIntWith(StringBuilder builder, int value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    public static void appendInteger(StringBuilder builder, int value, long labelKey) {
        appendIntWith(builder, value, labelKey);
    }

    public static String appendLongAndBuild(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the label, then the value, and returns the text. */
    public static String appendDecoded(long labelKey, StringBuilder builder, Object value) {
        builder.append(StringDecoder.decodeString(labelKey));
        builder.append(value);
        return builder.toString();
    }
}
