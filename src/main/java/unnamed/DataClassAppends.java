package unnamed;

/** Pieces of generated data-class toString and copy methods (labels and names are hidden strings). */
public final class DataClassAppends {
    private DataClassAppends() {
    }

    /** A long field: value, then the label of the next field. */
    public static void appendLong(long value, long labelKey, StringBuilder builder) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    public static void appendBoolean(StringBuilder builder, boolean value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    /** Rejects a null argument; the message is the hidden prefix and parameter name. */
    public static void requireNonNullValue(long prefixKey, Object value, long nameKey) {
        if (value == null) {
            throw new NullPointerException(StringDecoder.decodeString(prefixKey) + StringDecoder.decodeString(nameKey));
        }
    }
}
