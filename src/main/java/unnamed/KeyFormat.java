package unnamed;

/**
 * Finishes a key: the builder gets the value and then the hidden suffix.
 */
public final class KeyFormat {
    private KeyFormat() {
    }

    public static String build(long suffixKey, StringBuilder builder, String value) {
        return builder.append(value).append(StringDecoder.decodeString(suffixKey)).toString();
    }
}
