package unnamed;

/** How urgent a notice or log line is; OFF keeps everything back, DEFAULT is INFO. */
public enum ToastLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    OFF;

    public static final ToastLevel DEFAULT = INFO;
}
