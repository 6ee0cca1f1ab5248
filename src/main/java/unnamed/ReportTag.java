package unnamed;

/** The topic a hook report is filed under. */
public enum ReportTag {
    DEFAULT,
    DEBUG,
    INFO,
    WARNING,
    VOICE_MENU,
    ERROR,
    FATAL
}
