/*
 * A semaphore wrapper that remembers its permit count. tryAcquire returns at once, acquireBlocking
 * waits and may throw InterruptedException, and release refuses to go above the starting count.
 */
package unnamed;

/**
 * A counting limiter with a fixed number of permits.
 */
public abstract class IndexedBase {
    public final int permits;
    public final java.util.concurrent.Semaphore semaphore;

    public IndexedBase(int permits) {
        if (permits <= 0) {
            throw new IllegalArgumentException("Semaphore should have at least 1 permit, but had " + permits);
        }
        this.permits = permits;
        this.semaphore = new java.util.concurrent.Semaphore(permits);
    }

    public final boolean tryAcquire() {
        return this.semaphore.tryAcquire();
    }

    public final void acquireBlocking() throws InterruptedException {
        this.semaphore.acquire();
    }

    public final void release() {
        // A release while every permit is already free means more releases than acquires. With 2
        // permits and none taken, release throws instead of raising the count to 3.
        if (this.semaphore.availablePermits() >= this.permits) {
            throw new IllegalStateException("The number of released permits cannot be greater than " + this.permits);
        }
        this.semaphore.release();
    }

    public final int getAvailablePermits() {
        return this.semaphore.availablePermits();
    }
}
