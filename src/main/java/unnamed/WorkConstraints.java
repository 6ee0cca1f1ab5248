package unnamed;

/** The log tag of the network constraint of work. */
public final class WorkConstraints {
    public static final String TAG = WorkLogger.tagWithPrefix("NetworkRequestConstraintController");
}
