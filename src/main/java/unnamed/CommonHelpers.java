package unnamed;

/** The ends of generated toString texts. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Appends the value and the closing character; the text. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Appends the hidden text; the whole text. */
    public static String appendDecodedAndBuild(long key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(key)).toString();
    }
}
