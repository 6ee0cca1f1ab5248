package unnamed;

/**
 * Appends the hidden prefix and then the value to the builder.
 */
public final class KeyAppender {
    private KeyAppender() {
    }

    public static StringBuilder append(long prefixKey, StringBuilder builder, String value) {
        return builder.append(StringDecoder.decodeString(prefixKey)).append(value);
    }
}
