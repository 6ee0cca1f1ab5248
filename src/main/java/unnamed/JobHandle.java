package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

/**
 * A parent job for a scope (kotlinx Job() or SupervisorJob()). It is itself a coroutine context
 * (the job's), so it combines with a dispatcher into a scope's context.
 */
public final class JobHandle implements CoroutineContext {
    public final CompletableJob job;

    public JobHandle(CompletableJob job) {
        this.job = job;
    }

    public boolean isActive() {
        return job.isActive();
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return job.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return job.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return job.plus(context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return job.minusKey(key);
    }

    public Job getJob() {
        return job;
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
