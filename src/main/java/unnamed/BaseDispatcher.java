package unnamed;

/** Snapshot-state factories under the names the callers use (mutableStateOf). */
public final class BaseDispatcher {
    private BaseDispatcher() {
    }

    /** A mutable snapshot state holding value (structural equality decides what is a change). */
    public static ParcelableState of(Object value) {
        return StateFactory.stateOf(value);
    }

    public static ParcelableState createState(Object value) {
        return of(value);
    }

    public static ParcelableState isVisible(Object value) {
        return of(value);
    }

    public static ParcelableState createEmptyState(Object value) {
        return of(value);
    }
}
