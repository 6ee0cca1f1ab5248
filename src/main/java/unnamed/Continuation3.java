package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The state-machine continuation every suspend body extends (the ContinuationImpl of this code).
 * A subclass keeps its locals and label in fields and puts its body in invokeSuspend (some name
 * it resume or update). resumeWith runs the body; when it finishes without suspending, its result
 * (or a Failure holding what it threw) goes to the completion, looping up the chain as long as the
 * completions are state machines too, and resuming any other completion directly.
 * It is a real kotlin Continuation, so it can be handed to Kotlin suspend functions and kotlinx.
 */
public abstract class Continuation3 implements Continuation<Object> {
    public final Continuation<Object> completion;
    private final CoroutineContext ownContext;
    private Continuation<Object> intercepted;

    @SuppressWarnings("unchecked")
    public Continuation3(Continuation<?> completion) {
        this.completion = (Continuation<Object>) completion;
        this.ownContext = null;
    }

    @SuppressWarnings("unchecked")
    public Continuation3(Continuation<?> completion, CoroutineContext context) {
        this.completion = (Continuation<Object>) completion;
        this.ownContext = context;
    }

    public Continuation3() {
        this(null);
    }

    /** Wraps any continuation as a state-machine completion; a Continuation3 is returned as is. */
    public static Continuation3 of(Continuation<?> continuation) {
        if (continuation instanceof Continuation3) {
            return (Continuation3) continuation;
        }
        return new Bridge(continuation);
    }

    public Continuation<Object> getCompletion() {
        return completion;
    }

    @Override
    public CoroutineContext getContext() {
        if (ownContext != null) {
            return ownContext;
        }
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    /** The body: runs from the current label with the value (or Failure) it was resumed with. */
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return update(result);
    }

    public Object update(Object result) {
        throw new IllegalStateException(getClass().getName() + " has no suspend body");
    }

    /** This continuation as the context's interceptor (dispatcher) wraps it, cached. */
    @SuppressWarnings("unchecked")
    public Continuation<Object> intercepted() {
        Continuation<Object> result = intercepted;
        if (result == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            result = interceptor != null ? (Continuation<Object>) interceptor.interceptContinuation(this) : this;
            intercepted = result;
        }
        return result;
    }

    public void releaseIntercepted() {
        Continuation<Object> current = intercepted;
        if (current != null && current != this) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            if (interceptor != null) {
                interceptor.releaseInterceptedContinuation(current);
            }
        }
        intercepted = Completed.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        Continuation3 current = this;
        Object param = Results.fromKotlin(result);
        while (true) {
            Continuation<Object> next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = new Failure(e);
            }
            current.releaseIntercepted();
            if (next instanceof Continuation3) {
                current = (Continuation3) next;
                param = outcome;
            } else {
                if (next != null) {
                    next.resumeWith(Results.toKotlin(outcome));
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }

    /** Marks a continuation that has finished, so it is not released twice. */
    static final class Completed implements Continuation<Object> {
        static final Completed INSTANCE = new Completed();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            throw new IllegalStateException("This continuation is already complete");
        }
    }

    /** A non-state-machine continuation (from Kotlin or kotlinx) used as a completion. */
    static final class Bridge extends Continuation3 {
        Bridge(Continuation<?> target) {
            super(target);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }
    }
}
