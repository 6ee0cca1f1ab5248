package unnamed;

/** Builds the errors and error texts of pack loading and installing. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** The text shown for a failed load: the fallback, followed by the error's own message when it has one. */
    public static String describe(Throwable error, ErrorKind kind, String fallback) {
        String message = error.getMessage();
        if (message == null || message.trim().isEmpty()) {
            message = error.getClass().getSimpleName();
        }
        if (kind != ErrorKind.GENERAL) {
            message = kind.info + ": " + message;
        }
        return fallback + ": " + message;
    }

    /** The error a failed pack step throws: what failed (label) for which request (message), from which source. */
    public static IllegalStateException failure(SourceType source, String label, String message, Throwable cause) {
        return new IllegalStateException(label + " " + message + " (" + source.name() + ")", cause);
    }
}
