package unnamed;

// A failure reported to a waiting request, carrying only a description of the original error.
public final class WrappedException extends RuntimeException {
    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
