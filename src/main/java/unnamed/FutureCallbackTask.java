/*
 * Run as a Runnable, it checks cancellation first and then resumes the continuation in one of
 * three ways: resumeCancelled(null) for a cancelled future, the plain value on success, or a
 * Failure wrapping the ExecutionException's cause. The two modes differ when that cause is null.
 * Mode 0 throws NullPointerException, and the other mode throws a KotlinNullPointerException;
 * neither resumes.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import kotlin.KotlinNullPointerException;

/**
 * Moves a finished future's outcome into a continuation. Mode 0 blocks on the wrapped future. Any
 * other mode goes through TaskFuture.await.
 */
public final class FutureCallbackTask implements Runnable {
    public final int mode;
    public final TaskFuture future;
    public final CancellableContinuation callback;

    public FutureCallbackTask(TaskFuture taskFuture, CancellableContinuation continuation, int mode) {
        this.mode = mode;
        future = taskFuture;
        callback = continuation;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        CancellableContinuation callback = this.callback;
        TaskFuture future = this.future;
        switch (mode) {
            case 0: {
                // A cancelled future resumes the continuation through resumeCancelled(null)
                // without ever calling get.
                if (!future.isCancelled()) {
                    boolean interrupted = false;
                    Object value = null;
                    ExecutionException failure = null;
                    try {
                        // Keep waiting through interrupts; the flag is restored afterwards
                        while (true) {
                            try {
                                value = future.delegate.get();
                                break;
                            } catch (InterruptedException e) {
                                // The interrupt is only remembered, and get is retried until it
                                // returns or throws ExecutionException.
                                interrupted = true;
                            }
                        }
                    } catch (ExecutionException e) {
                        failure = e;
                    } finally {
                        // Runs on both success and failure, so the calling thread has its
                        // interrupt status back before the continuation resumes.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    if (failure != null) {
                        Throwable cause = failure.getCause();
                        // getClass() throws NullPointerException when the cause is null, so in
                        // mode 0 a failure with no cause escapes before any resume.
                        cause.getClass();
                        callback.resume(new Failure(cause));
                        return;
                    }
                    callback.resume(value);
                    return;
                }
                callback.resumeCancelled(null);
                return;
            }
            default:
                if (future.isCancelled()) {
                    callback.resumeCancelled(null);
                } else {
                    try {
                        // An ExecutionException thrown by TaskFuture.await is caught here, and its
                        // cause is delivered as a Failure value rather than rethrown.
                        callback.resume(TaskFuture.await(future));
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        // With no cause to report, this throws KotlinNullPointerException instead of
                        // resuming. Its stack trace is trimmed by sanitizeStackTrace.
                        if (cause == null) {
                            KotlinNullPointerException exception = new KotlinNullPointerException();
                            StackTraceUtils.sanitizeStackTrace(exception, StackTraceUtils.class.getName());
                            throw exception;
                        }
                        callback.resume(new Failure(cause));
                    }
                }
                return;
        }
    }
}
