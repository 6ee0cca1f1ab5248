package unnamed;

/** Log levels; TAG is the tag the window-bounds code logs its fallbacks under. */
public enum LogTag {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    public static final String TAG = "WindowBounds";

    /** The level's label in a log line (Log2.formatEntry). */
    public final String info = name();
}
