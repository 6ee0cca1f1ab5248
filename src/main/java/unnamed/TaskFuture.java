package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** A future whose outcome FutureCallbackTask hands on to a continuation. */
public final class TaskFuture {
    public final Future delegate;

    public TaskFuture(Future delegate) {
        this.delegate = delegate;
    }

    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    /** The future's value, waiting through interrupts; the interrupt flag is restored afterwards. */
    public static Object await(TaskFuture future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.delegate.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
