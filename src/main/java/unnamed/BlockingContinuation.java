/*
 * Coroutine that releases a thread waiting on its result. It keeps the waiting thread and an event
 * loop from construction. When the coroutine completes, afterCompletion unparks the stored thread,
 * unless completion runs on that same thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

/**
 * Wakes the thread that waits for this coroutine when it completes.
 */
public final class BlockingContinuation extends AbstractCoroutine<Object> {
    public final Thread thread;
    public final EventLoop eventLoop;

    public BlockingContinuation(CoroutineContext context, Thread thread, EventLoop eventLoop) {
        super(context, true, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    protected final void afterCompletion(Object result) {
        Thread currentThread = Thread.currentThread();
        // Unparking is skipped when the waiter completes the coroutine itself, because that thread
        // is running at this point, not parked.
        if (!ObjectUtils.equal(currentThread, thread)) {
            LockSupport.unpark(this.thread);
        }

    }
}
