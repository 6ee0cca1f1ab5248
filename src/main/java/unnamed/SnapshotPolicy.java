package unnamed;

/** Decides whether a state write changes the state. */
public interface SnapshotPolicy {
    boolean equivalent(Object a, Object b);

    /** A policy comparing with equals(). */
    SnapshotPolicy STRUCTURAL = (a, b) -> java.util.Objects.equals(a, b);
    /** A policy comparing references. */
    SnapshotPolicy REFERENTIAL = (a, b) -> a == b;
    /** A policy for which every write is a change. */
    SnapshotPolicy NEVER_EQUAL = (a, b) -> false;
}
