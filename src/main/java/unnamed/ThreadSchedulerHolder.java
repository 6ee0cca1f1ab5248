/*
 * Gives each thread its own Scheduler, created on first request and cached in a ThreadLocal.
 */
package unnamed;

public abstract class ThreadSchedulerHolder {
    public static final ThreadLocal threadHolder = new ThreadLocal();

    public static final Scheduler currentScheduler() {
        ThreadLocal threadLocal = threadHolder;
        Scheduler scheduler = (Scheduler) threadLocal.get();
        if (scheduler == null) {
            // Bound to the calling thread; later calls on that thread return this same instance.
            scheduler = new ThreadScheduler(Thread.currentThread());
            threadLocal.set(scheduler);
        }
        return scheduler;
    }
}
