/*
 * Lets an implementation decide, for each resumption, whether a coroutine must be resumed
 * elsewhere. interceptContinuation wraps each continuation. The wrapper's resumeWith asks
 * isDispatchNeeded with the continuation's context, then either hands dispatch a task that resumes
 * it or resumes it inline on the calling thread.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation interceptor that runs resumptions through dispatch(context, block) whenever
 * isDispatchNeeded(context) says so.
 */
public interface ContextInterceptor extends ContinuationInterceptor {
    boolean isDispatchNeeded(CoroutineContext context);

    void dispatch(CoroutineContext context, Runnable block);

    @Override
    default <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
        ContextInterceptor interceptor = this;
        // The wrapper reports the wrapped continuation's context, so resumed code sees the same
        // elements, this interceptor included.
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                CoroutineContext context = continuation.getContext();
                if (interceptor.isDispatchNeeded(context)) {
                    // The result is captured in the task, and the continuation resumes only when
                    // dispatch runs that block; if the block is never run, the coroutine never
                    // resumes.
                    interceptor.dispatch(context, () -> continuation.resumeWith(result));
                } else {
                    continuation.resumeWith(result);
                }
            }
        };
    }

    /**
     * The wrapper holds nothing of its own, so there is nothing to release.
     */
    @Override
    default void releaseInterceptedContinuation(Continuation<?> continuation) {
    }
}
