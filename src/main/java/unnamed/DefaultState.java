package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** The pause IntervalGate.resolvePathSuspending takes between probes: (milliseconds, continuation) → delay. */
public final class DefaultState implements SuspendFunction2 {
    public final int arity;

    public DefaultState(int arity, Continuation3 completion, int caseIndex) {
        this.arity = arity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object millis, Object continuation) {
        Object caller = continuation instanceof Continuation3 ? ((Continuation3) continuation).intercepted() : continuation;
        return DelayKt.delay(((Number) millis).longValue(), (Continuation<? super kotlin.Unit>) caller);
    }
}
