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

    public static MutableState mutableValueOf(Object value) {
        return stateOf(value);
    }

    /**
     * rememberSaveable: the value init makes, remembered at this call site and made again when an
     * input changes.
     */
    public static Object rememberSaved(Object[] inputs, Action init, Composer composer) {
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (changed || value == Composer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * collectAsState: a state holding the flow's latest value (a StateFlow's current value at first),
     * collected while this call site stays composed. Any other object is held as it is.
     */
    public static StateHolder collectAsValue(Object flow, Composer composer) {
        if (!(flow instanceof kotlinx.coroutines.flow.Flow)) {
            return rememberAsyncState(flow, flow, new SuspendProducer() {
                @Override
                public Object invoke(Object holder, Object continuation) {
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 0);
        }
        kotlinx.coroutines.flow.Flow<Object> source = (kotlinx.coroutines.flow.Flow<Object>) flow;
        Object initial = flow instanceof kotlinx.coroutines.flow.StateFlow
                ? ((kotlinx.coroutines.flow.StateFlow<Object>) flow).getValue() : null;
        return rememberAsyncState(initial, flow, new SuspendProducer() {
            @Override
            public Object invoke(Object holder, Object continuation) {
                StateHolder state = (StateHolder) holder;
                return source.collect((value, next) -> {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation);
            }
        }, composer, 0);
    }

    /** derivedStateOf: a read-only state whose value is the calculation's result at each read. */
    public static MutableState derivedValueOf(Action calculation) {
        return new MutableState() {
            @Override
            public Object getValue() {
                return calculation.invoke();
            }

            @Override
            public void setValue(Object value) {
                throw new IllegalStateException("A derived state is read-only");
            }
        };
    }

    public static MutableState mutableStateOf(Object value, SnapshotPolicy policy) {
        return new ParcelableState(value, policy);
    }

    /** rememberUpdatedState: a state remembered at this call site that always holds the latest value. */
    public static MutableState rememberUpdated(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = stateOf(value);
            composer.updateRememberedValue(state);
        }
        MutableState holder = (MutableState) state;
        holder.setValue(value);
        return holder;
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
