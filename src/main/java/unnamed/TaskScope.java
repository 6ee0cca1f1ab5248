package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope: its context holds the parent job and the dispatcher. It is a kotlinx
 * CoroutineScope, and it is the receiver this code's suspend lambdas are started with.
 */
public final class TaskScope implements CoroutineScope {
    public final CoroutineContext context;

    public TaskScope(CoroutineContext context) {
        this.context = context;
    }

    /** The scope a kotlinx coroutine runs in, as this code's type (itself when it already is one). */
    public static TaskScope of(Object scope) {
        if (scope instanceof TaskScope) {
            return (TaskScope) scope;
        }
        return new TaskScope(((CoroutineScope) scope).getCoroutineContext());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    public CoroutineContext getContext() {
        return context;
    }

    public CoroutineContext taskContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
