package unnamed;

/**
 * Conversion failed. code is the failure's number; kind and detail are set when a converter reports a cause.
 */
public final class ConversionException extends RuntimeException {
    public final int code;
    public final ErrorKind kind;
    public final String detail;

    public ConversionException(int code) {
        super("conversion failed (" + code + ")");
        this.code = code;
        this.kind = null;
        this.detail = null;
    }

    public ConversionException(ErrorKind kind, String message, Throwable cause) {
        this(kind, message, null, cause);
    }

    public ConversionException(ErrorKind kind, String message, String detail, Throwable cause) {
        super(message, cause);
        this.code = kind == null ? 0 : kind.ordinal();
        this.kind = kind;
        this.detail = detail;
    }
}
