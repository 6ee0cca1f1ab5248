package unnamed;

/** The message shown for an error: its own message, else its class name. */
public final class ErrorMessages {
    public static String from(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.getClass().getName();
    }
}
