package unnamed;

/** Data-class toString pieces: a value followed by the hidden label of the next field. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static void appendString(StringBuilder builder, Object value, long labelKey) {
        builder.append(value).append(StringDecoder.decodeString(labelKey));
    }

    public static void appendInt(StringBuilder builder, int value, long labelKey) {
        builder.append(value).append(StringDecoder.decodeString(labelKey));
    }
}
