package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

/** Lets at most a fixed number of holders in at once (a kotlinx Semaphore): increment waits for a permit, release gives it back. */
public final class PermitLimiter {
    public final Semaphore semaphore;

    public PermitLimiter(int permits) {
        this.semaphore = SemaphoreKt.Semaphore(permits, 0);
    }

    /** Takes a permit, suspending while none is free; the marker COROUTINE_SUSPENDED means it suspended. */
    public Object increment(Continuation continuation) {
        return semaphore.acquire(continuation);
    }

    public boolean tryIncrement() {
        return semaphore.tryAcquire();
    }

    public void release() {
        semaphore.release();
    }

    public int getAvailable() {
        return semaphore.getAvailablePermits();
    }
}
