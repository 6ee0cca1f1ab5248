package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

/** Suspend block that waits for a pending service reply (kind 0: the messenger, 1: a request's reply). */
public final class AwaitBlock implements SuspendFunction2 {
    public final ServiceDeferred deferred;
    public final int kind;

    public AwaitBlock(ServiceDeferred deferred, Object completion, int kind) {
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((Deferred) (Object) deferred).await((Continuation) continuation);
    }
}
