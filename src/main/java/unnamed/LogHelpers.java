package unnamed;

/** Small logging helpers of the bridge service. */
public final class LogHelpers {
    private LogHelpers() {
    }

    /** Logs a failed step as a warning with the error's class and message. */
    public static void logFailure(Throwable error, String message, Logger logger, String tag) {
        Logger.logWarning(tag, message + ": " + error.getClass().getSimpleName() + ": " + error.getMessage());
    }

    /** The error's message, or the hidden fallback text when it has none. */
    public static String describe(Throwable error, long fallbackKey) {
        String message = error.getMessage();
        return message != null ? message : StringDecoder.decodeString(fallbackKey);
    }
}
