/*
 * The kinds a ModeState carries, from DEFAULT to FAILED.
 */
package unnamed;

public enum ModeKind {
    DEFAULT,
    MANUAL,
    AUTOMATIC,
    ACTIVE,
    PREPARING,
    ENQUEUED,
    RUNNING,
    COMPLETED,
    FAILED
}
