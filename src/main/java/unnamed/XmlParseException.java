package unnamed;

/**
 * Thrown by XmlScanner for malformed input (the message names the position) or a failed read.
 */
public final class XmlParseException extends RuntimeException {
    public XmlParseException(String message) {
        super(message);
    }

    public XmlParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public XmlParseException(Throwable cause) {
        super(cause);
    }
}
