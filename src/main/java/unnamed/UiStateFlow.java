package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A screen's state as a flow: the current value and its replacement. */
public final class UiStateFlow {
    public final MutableStateFlow flow;

    public UiStateFlow(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public final Object getValue() {
        return this.flow.getValue();
    }

    /** Sets value when the current one is expected (null: whatever it is). */
    public final boolean updateState(Object expected, Object value) {
        if (expected == null) {
            this.flow.setValue(value);
            return true;
        }
        return this.flow.compareAndSet(expected, value);
    }
}
