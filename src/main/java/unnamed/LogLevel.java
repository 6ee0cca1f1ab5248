package unnamed;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    /** A step that worked (logged like INFO). */
    SUCCESS
}
