package unnamed;

/**
 * Holds the log tag for constraint tracking, built once with the shared logger prefix.
 */
public abstract class ConstraintTrackerLog {
    public static final String TAG = WorkLogger.tagWithPrefix("ConstraintTracker");
}
