package unnamed;

/** Appends a long field value followed by the hidden label of the next field. */
public final class FieldAppender {
    private FieldAppender() {
    }

    public static void appendLongs(long value, long labelKey, StringBuilder builder) {
        builder.append(value).append(StringDecoder.decodeString(labelKey));
    }
}
