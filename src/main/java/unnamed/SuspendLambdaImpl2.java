/*
 * Continuation state machine that runs a two-argument suspend function, passing the receiver and
 * itself as the continuation. label 0 starts the call; label 1 accepts the resumed result and
 * returns it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SuspendLambdaImpl2 extends Continuation3 {
    public final SuspendFunction2 function;
    public int label;
    public final Continuation3 receiver;
    
    public SuspendLambdaImpl2(final Continuation3 continuation, final CoroutineContext coroutineContext, final SuspendFunction2 function, final Continuation3 receiver) {
        super(continuation, coroutineContext);
        this.function = function;
        this.receiver = receiver;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final int label = this.label;
        if (label == 0) {
            // label is advanced before invoking, so a resume after suspension enters the label 1
            // branch instead of calling the function again.
            this.label = 1;
            Results.throwOnFailure(o);
            final SuspendFunction2 function = this.function;
            function.getClass();
            // The function must accept exactly two arguments.
            RuntimeUtils.checkArity(2, (Object)function);
            return function.invoke(this.receiver, this);
        }
        if (label == 1) {
            this.label = 2;
            Results.throwOnFailure(o);
            // The resumed value becomes the final result. Moving to label 2 makes any further
            // resume throw below.
            return o;
        }
        ThrowHelper.throwIllegalStateMessage("This coroutine had already completed");
        return null;
    }
}
