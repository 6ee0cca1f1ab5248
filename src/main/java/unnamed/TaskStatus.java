package unnamed;

/** The lifecycle of a managed task. */
public enum TaskStatus {
    IDLE,
    STARTED,
    CANCELLED
}
