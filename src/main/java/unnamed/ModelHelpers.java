package unnamed;

/** Pieces of generated data-class toString/copy methods (labels and names are hidden strings). */
public final class ModelHelpers {
    private ModelHelpers() {
    }

    /** A field: value, then the label of the next field. */
    public static void appendString(StringBuilder builder, Object value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    public static void appendFloat(StringBuilder builder, float value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    public static void appendIntWith(StringBuilder builder, int value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    /** The last field: value, then end; returns the finished text. */
    public static String appendLongAndBuild(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Rejects a null argument; the message is the two hidden parts. */
    public static void checkNotNullArgs(long prefixKey, long nameKey, Object value) {
        DataClassAppends.requireNonNullValue(prefixKey, value, nameKey);
    }

    public static void requireNonNullString(long prefixKey, Object value, long nameKey) {
        DataClassAppends.requireNonNullValue(prefixKey, value, nameKey);
    }

    /** Rejects a null first value (the second may be null); the message names the first. */
    public static void requireNonNullPair(Object first, Object second, long nameKey) {
        if (first == null) {
            throw new NullPointerException(StringDecoder.decodeString(nameKey));
        }
    }
}
