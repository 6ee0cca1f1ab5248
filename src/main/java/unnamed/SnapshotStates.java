package unnamed;

/** Snapshot states made from plain values. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    /** A mutable snapshot state holding value (structural equality). */
    public static ParcelableState toParcelable(Object value) {
        return StateFactory.stateOf(value);
    }
}
