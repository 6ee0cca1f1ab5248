package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * Wakes the thread that waits for this continuation when it is resumed.
 */
public final class BlockingContinuation extends DispatchedTask {
    public final Thread thread;
    public final EventLoop eventLoop;

    public BlockingContinuation(CoroutineContext context, Thread thread, EventLoop eventLoop) {
        super(context, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void resume(Object result) {
        Thread currentThread = Thread.currentThread();
        // Unparks only from a different thread; resumed on the waiting thread itself, nothing is
        // done.
        if (!ObjectUtils.equal(currentThread, thread)) {
            LockSupport.unpark(this.thread);
        }

    }
}
