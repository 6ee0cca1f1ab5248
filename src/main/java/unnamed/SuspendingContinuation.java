/*
 * Continuation for a Suspender's suspending call. invokeSuspend stores the resumed value, marks
 * `label`, and calls Suspender.invoke again with this continuation. Any result except
 * COROUTINE_SUSPENDED is wrapped in a ResultBox.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final Suspender this$0;

    public SuspendingContinuation(Suspender job, Continuation3 completion) {
        super(completion);
        this.this$0 = job;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        int MIN_VALUE;
        MIN_VALUE = Integer.MIN_VALUE;
        // sign bit marks the continuation as being resumed
        this.label |= MIN_VALUE;
        this.result = state;
        Object invoke = this.this$0.invoke(null, null, this);
        // The suspension marker passes through unwrapped so the caller knows the call has not
        // finished yet.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : new ResultBox(invoke);
    }
}
