package unnamed;

/** A voice's source file could not be had: kind tells why (missing, denied, unsupported, timeout). */
public final class PathException extends RuntimeException {
    public final ErrorKind kind;

    public PathException(ErrorKind kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }
}
