package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The continuation of suspendCancellableCoroutine (kotlinx's CancellableContinuationImpl): made
 * around the intercepted caller, resumed once by a callback, cancelled with the caller's job.
 * getResult() is COROUTINE_SUSPENDED until it is resumed.
 */
public class CancellableContinuation extends CancellableContinuationImpl<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CancellableContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    @Override
    public void initCancellability() {
        super.initCancellability();
    }

    /** CoroutineSuspended.INSTANCE while it waits to be resumed; the completed state after. */
    public Object getState() {
        return isActive() ? CoroutineSuspended.INSTANCE : getState$kotlinx_coroutines_core();
    }

    public Object currentState() {
        return getState();
    }

    public Object result() {
        return getResult();
    }

    /** Runs handler (a one-argument function of this code) with the cause when this is cancelled. */
    public void invokeOnCancellation(Transform handler) {
        super.invokeOnCancellation(cause -> {
            handler.invoke(cause);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Cancels this continuation with cause (null: a plain cancellation). */
    public void resumeCancelled(Throwable cause) {
        cancel(cause);
    }

    /** Resumes with the value (a Failure or Failure2 value is handed on as it is). */
    public void resume(Object value) {
        resumeWith(value);
    }
}
