package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * A launched coroutine (a kotlinx Job; a Deferred when it was started with async), with the
 * members this code calls on it.
 */
public final class RunningJob {
    public final Job job;

    public RunningJob(Job job) {
        this.job = job;
    }

    public Job getJob() {
        return job;
    }

    public boolean start() {
        return job.start();
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    public boolean isActive() {
        return job.isActive();
    }

    public boolean isCompleted() {
        return job.isCompleted();
    }

    public boolean isCancelled() {
        return job.isCancelled();
    }

    /** Calls the handler (a one-argument function of the failure cause, or null) once the job completes. */
    @SuppressWarnings("unchecked")
    public Object invokeOnCompletion(Object handler) {
        final Function1<Object, Object> function = (Function1<Object, Object>) handler;
        return job.invokeOnCompletion(cause -> {
            if (function != null) {
                function.invoke(cause);
            }
            return Unit.INSTANCE;
        });
    }

    public Object onCompletion(Object handler) {
        return invokeOnCompletion(handler);
    }

    /** Suspends until the job completes. */
    public Object join(Continuation<?> continuation) {
        return job.join((Continuation<? super Unit>) continuation);
    }

    /** Suspends until the result of an async job is there, and gives it (rethrowing its failure). */
    @SuppressWarnings("unchecked")
    public Object await(Continuation<?> continuation) {
        return ((Deferred<Object>) job).await((Continuation<Object>) continuation);
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
