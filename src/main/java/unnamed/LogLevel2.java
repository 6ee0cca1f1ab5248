package unnamed;

/** The levels of the banner's event log (TargetViewFinder.trackEvent maps them to report tags). */
public enum LogLevel2 {
    VERBOSE,
    TRACE,
    DEBUG,
    INFO,
    NOTICE,
    SUCCESS,
    WARN,
    ERROR,
    FATAL
}
