/*
 * Wraps a kotlinx MutableStateFlow and forwards the flow interface to it, adding updateState and
 * its aliases set and put. The flow keeps only the latest value. Collectors get the current value
 * and later changes, and StateFlow conflates equal consecutive values.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A mutable state flow: holds one value, and collectors see every new value. updateState(null, v)
 * sets the value; with a non-null expected value it sets it only while the value equals expected.
 */
public final class LongStore implements MutableStateFlow<Object> {
    public final MutableStateFlow<Object> flow;

    public LongStore(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return this.flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return this.flow.compareAndSet(expect, update);
    }

    public boolean updateState(Object expected, Object value) {
        // A null expected value means the update is unconditional: setValue is called and true is
        // returned. Because of this, null cannot be used to compare against a stored null.
        if (expected == null) {
            this.flow.setValue(value);
            return true;
        }
        // compareAndSet compares with equals. It returns false and leaves the value unchanged when
        // the current value differs from expected.
        return this.flow.compareAndSet(expected, value);
    }

    public boolean set(Object expected, Object value) {
        return updateState(expected, value);
    }

    /** Same as updateState, under the name DispatchContinuation2 15 uses. */
    public boolean put(Object expected, Object value) {
        return updateState(expected, value);
    }

    public void reset(Object value) {
        this.flow.setValue(value);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // setValue does not suspend, so the value is stored at once and Unit is returned without
        // using the continuation.
        this.flow.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public boolean tryEmit(Object value) {
        // On a state flow, tryEmit always succeeds and returns true.
        return this.flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return this.flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        this.flow.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
