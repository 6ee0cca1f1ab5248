package unnamed;

/** The initial-value states the remembered initializers hand out (mutableStateOf). */
public final class GsonCompat {
    private GsonCompat() {
    }

    /** A mutable snapshot state holding value. */
    public static ParcelableState dispatch(Object value) {
        return StateFactory.stateOf(value);
    }
}
