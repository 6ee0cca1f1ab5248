package unnamed;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    /** A step that worked (logged like INFO). */
    SUCCESS;

    /** The level of the chat-window hooks' trace lines (HookDispatcher 28 and its default branch). */
    public static final LogLevel pathState = DEBUG;
}
