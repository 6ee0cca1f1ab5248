/*
 * Runs a suspending block and completes the signal's deferred with the block's outcome. This
 * happens whether the block returns at once, throws, or suspends and later resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Runs block and hands its value or failure on to signal, also when block suspends first (kind 20). */
public final class ForwardingTask implements SuspendFunction2 {
    public final CompletionSignal signal;
    public final SuspendFunction2 block;
    public final int kind;

    public ForwardingTask(CompletionSignal signal, SuspendFunction2 block, Continuation3 completion, int kind) {
        this.signal = signal;
        this.block = block;
        this.kind = kind;
    }

    final void forward(Object result) {
        Throwable cause = Results.exceptionOrNull(result);
        if (cause != null) {
            this.signal.deferred.completeExceptionally(cause);
        } else {
            this.signal.deferred.complete(result);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation outer = (Continuation) continuation;
        // Wraps the caller's continuation and keeps its context. A resumed result is first sent to
        // the deferred and then passed on unchanged.
        Continuation inner = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                forward(result);
                outer.resumeWith(result);
            }
        };
        Object value;
        try {
            value = BuildersKt.invokeBlock(this.block, scope, Continuation3.of(inner));
        } catch (Throwable e) {
            forward(new Failure2(e));
            // Fails the deferred first, then rethrows so the caller still sees the exception.
            throw e;
        }
        // The suspended marker is not a result. In that case forwarding is left to resumeWith on
        // the wrapper.
        if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            forward(value);
        }
        return value;
    }
}
