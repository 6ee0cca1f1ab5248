package unnamed;

/** Log text pieces: the builder's text (a tag), the hidden separator, then the message. */
public final class LogText {
    private LogText() {
    }

    public static String joinDecoded(long separatorKey, StringBuilder builder, String message) {
        return builder.append(StringDecoder.decodeString(separatorKey)).append(message).toString();
    }
}
