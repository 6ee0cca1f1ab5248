package unnamed;

/** Snapshot states from initial values. */
public final class StateBase {
    private StateBase() {
    }

    public static ParcelableState create(Object initial) {
        return StateFactory.stateOf(initial);
    }
}
