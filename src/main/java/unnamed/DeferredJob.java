/*
 * Exposes a PageSource as a cancellable job. Most operations forward straight to the delegate,
 * while cancellation and failure reach the delegate first through finishWith, whose flag tells it
 * whether the end is a cancellation. The job's own state follows afterwards.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

public final class DeferredJob extends CoroutineBase implements ScheduledJob, ProducerHandle {
    public final PageSource delegate;

    public DeferredJob(CoroutineContext coroutineContext, PageSource source) {
        super(coroutineContext, true);
        this.delegate = source;
    }

    @Override
    public final PageSourceIterator iterator() {
        PageSource source = this.delegate;
        // getClass() is called only to throw NullPointerException early if the delegate is null;
        // await and collect do the same.
        source.getClass();
        return new PageSourceIterator(source);
    }

    @Override
    public final Object awaitResult(Object obj) {
        return this.delegate.awaitResult(obj);
    }

    @Override
    public final boolean completeExceptionally(Throwable th) {
        return this.delegate.finishWith(th, false);
    }

    @Override
    public final void cancelWithCause(CancellationException cancellationException) {
        // The delegate is finished as cancelled before the job itself is cancelled.
        this.delegate.finishWith(cancellationException, true);
        cancelInternal(cancellationException);
    }

    @Override
    public final Object await(Continuation3 frame) {
        PageSource source = this.delegate;
        source.getClass();
        return PageSource.awaitPage(source, frame);
    }

    @Override
    public final void completeWith(Object obj) {
        // The argument is ignored; the delegate is always completed with null.
        this.delegate.complete(null);
    }

    @Override
    public final Object collect(Continuation3 parallelTasks) {
        PageSource source = this.delegate;
        source.getClass();
        return PageSource.collectPage(source, parallelTasks);
    }

    @Override
    public final Object fold(Continuation3 operation, Object obj) {
        return this.delegate.fold(operation, obj);
    }

    @Override
    public final Object poll() {
        return this.delegate.poll();
    }

    @Override
    public final void cancelWith(CancellationException cancellationException) {
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            // Without a cause, a default one is built from the job's current state.
            cancellationException = new JobCancelledException(currentState(), null, this);
        }
        cancelWithCause(cancellationException);
    }

    @Override
    public final void handleException(Throwable th, boolean handled) {
        // The failure goes to the context's handler for unhandled errors only when the delegate
        // does not take it and the caller has not handled it.
        if (!this.delegate.finishWith(th, false) && !handled) {
            AbstractMember.handleUnhandled(this.coroutineContext, th);
        }
    }
}
