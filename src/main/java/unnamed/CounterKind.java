package unnamed;

/**
 * Kinds of counted events.
 */
public enum CounterKind {
    STARTED,
    SUCCEEDED,
    FAILED
}
