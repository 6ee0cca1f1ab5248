package unnamed;

/** Warning tags an AlarmSpec can carry; each one posts its own warning. */
public enum AlarmTag {
    ALERT,
    SILENT
}
