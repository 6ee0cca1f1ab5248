/*
 * Completes a suspended step by passing the resumed result to ResultUtils2.checkFailure and then
 * returning it unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ReturningContinuation extends Continuation3 {
    public ReturningContinuation(Continuation3 completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override  // unnamed.Continuation3
    public final Object invokeSuspend(Object result) {
        ResultUtils2.checkFailure(result);
        return result;
    }
}
