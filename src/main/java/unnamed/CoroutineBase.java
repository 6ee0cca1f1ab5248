package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Base of a coroutine that is its own job (kotlinx AbstractCoroutine): completeWith runs when the
 * body returns, handleException when it ends cancelled or failed.
 */
public abstract class CoroutineBase extends AbstractCoroutine<Object> {
    /** The coroutine's own context: the parent context with this job in it. */
    public final CoroutineContext coroutineContext;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.coroutineContext = getContext();
    }

    @Override
    protected final void onCompleted(Object value) {
        completeWith(value);
    }

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        handleException(cause, handled);
    }

    /** The body returned value. */
    public void completeWith(Object value) {
    }

    /** The coroutine ended with cause; handled tells whether a parent already took the failure. */
    public void handleException(Throwable cause, boolean handled) {
    }

    /** Cancels the coroutine (and what it owns) with cause. */
    public void cancelWithCause(CancellationException cause) {
        cancelInternal(cause);
    }

    /** The message of a cancellation made without a cause. */
    public String currentState() {
        return getClass().getSimpleName() + " was cancelled";
    }
}
