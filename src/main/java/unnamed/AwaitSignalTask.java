package unnamed;

import kotlin.coroutines.Continuation;

/** Waits for signal's value (kind 2). */
public final class AwaitSignalTask implements SuspendFunction2 {
    public final CompletionSignal signal;
    public final int kind;

    public AwaitSignalTask(CompletionSignal signal, Continuation3 completion, int kind) {
        this.signal = signal;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.signal.deferred.await((Continuation) continuation);
    }
}
