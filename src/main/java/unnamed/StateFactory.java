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

    /**
     * produceState: a state starting at initialValue, remembered at this call site, that producer
     * fills from a coroutine started when first composed and again whenever key changes.
     */
    public static StateHolder rememberAsyncState(Object initialValue, Object key, SuspendProducer producer,
            Composer composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = stateOf(initialValue);
            composer.updateRememberedValue(state);
        }
        final StateHolder holder = (StateHolder) state;
        Effects.launchEffect((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> producer.invoke(holder, continuation),
                composer, key);
        return holder;
    }
}
