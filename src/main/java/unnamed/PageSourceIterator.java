/*
 * Turns a PageSource into a suspending iterator: hasNext receives one element and holds it, and
 * next hands it out. The two calls must alternate, with hasNext returning true before each next,
 * and they share the next and hasValue fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Iterates a PageSource: hasNext suspends until an element arrives or the channel closes. */
public final class PageSourceIterator {
    public final PageSource source;
    public Object next;
    public boolean hasValue;

    public PageSourceIterator(PageSource source) {
        this.source = source;
    }

    /**
     * Passes receiveCatching a continuation that reuses the caller's context and, on resume, runs
     * the value through take, resuming the caller with TRUE, FALSE or a failure built from
     * whatever take threw. If the receive completes at once, take runs here instead, and
     * COROUTINE_SUSPENDED is returned unchanged.
     */
    public Object hasNext(Continuation<Object> continuation) {
        PageSourceIterator iterator = this;
        Object result = this.source.receiveCatching(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object value) {
                Object outcome;
                try {
                    outcome = iterator.take(value);
                } catch (Throwable e) {
                    outcome = kotlin.ResultKt.createFailure(e);
                }
                continuation.resumeWith(outcome);
            }
        });
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return take(result);
    }

    /**
     * A closed channel with no cause ends iteration with FALSE; a cause, or a Failure result, is
     * rethrown, so the consumer sees the channel's error.
     */
    final Object take(Object value) {
        if (value instanceof kotlin.Result.Failure) {
            throw BufferedPageSource.<RuntimeException>rethrow(((kotlin.Result.Failure) value).exception);
        }
        if (value instanceof PageSource.Closed) {
            Throwable cause = ((PageSource.Closed) value).cause;
            if (cause != null) {
                throw BufferedPageSource.<RuntimeException>rethrow(cause);
            }
            this.hasValue = false;
            return Boolean.FALSE;
        }
        this.next = value;
        this.hasValue = true;
        return Boolean.TRUE;
    }

    public Object next() {
        if (!this.hasValue) {
            throw new IllegalStateException("hasNext must return true before next");
        }
        // Clearing the flag and the slot makes a second next without a new hasNext throw, and the
        // iterator stops referencing the element.
        this.hasValue = false;
        Object value = this.next;
        this.next = null;
        return value;
    }
}
