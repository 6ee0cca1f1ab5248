package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One of two outcomes handed to a callback, of which only the first to come is delivered (both
 * share finished): kind 0 the result (given on), kind 1 the cancellation (given on as null).
 */
public final class OnceCallback implements Transform {
    public final AtomicBoolean finished;
    public final ResultCallback callback;
    public final int kind;

    public OnceCallback(AtomicBoolean finished, ResultCallback callback, int kind) {
        this.finished = finished;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.finished.compareAndSet(false, true)) {
            this.callback.onResult(this.kind == 0 ? value : null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
