package unnamed;

/** Makes mutable states (structural-equality policy). */
public final class StateFactory {
    private StateFactory() {
    }

    public static ParcelableState stateOf(Object value) {
        return new ParcelableState(value, ChatUiHelper.structuralEqualityPolicy);
    }

    public static MutableState mutableStateOf(Object value) {
        return stateOf(value);
    }

    public static MutableState mutableStateOf(Object value, SnapshotPolicy policy) {
        return new ParcelableState(value, policy);
    }
}
