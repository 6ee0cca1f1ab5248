package unnamed;

/** Appends the hidden label, then the value. */
public final class DecodedAppender {
    private DecodedAppender() {
    }

    public static void append(long labelKey, StringBuilder builder, Object value) {
        builder.append(StringDecoder.decodeString(labelKey)).append(value);
    }
}
