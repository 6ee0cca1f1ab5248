/*
 * Caps how much work runs at once on an underlying dispatcher. dispatch queues a block, then
 * startWorkerIfRoom claims a worker slot by compare-and-set and sends drain to the underlying
 * dispatcher. Each drain runs queued blocks until the queue is empty, then frees its slot and
 * checks again for leftover work.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Runs blocks on another dispatcher, at most parallelism of them at a time: blocks wait in a queue
 * and up to parallelism workers on the underlying dispatcher drain it.
 */
public final class ParallelismLimitedDispatcher extends ContinuationDispatcher {
    public final ContinuationDispatcher dispatcher;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger runningWorkers = new AtomicInteger();

    public ParallelismLimitedDispatcher(ContinuationDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        startWorkerIfRoom();
    }

    private void startWorkerIfRoom() {
        while (true) {
            int running = runningWorkers.get();
            // Stops when every slot is taken or nothing is waiting; a running drain will pick up
            // blocks queued in the meantime.
            if (running >= parallelism || queue.isEmpty()) {
                return;
            }
            // A failed compare-and-set means another thread changed the count, so the loop reads
            // it again.
            if (runningWorkers.compareAndSet(running, running + 1)) {
                dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, this::drain);
                return;
            }
        }
    }

    private void drain() {
        // The finally block frees the slot even when a task throws, so the count is never left
        // raised.
        try {
            Runnable task;
            while ((task = queue.poll()) != null) {
                task.run();
            }
        } finally {
            // Decrementing before the recheck means a block queued after the last poll, which
            // found no room at the time, still gets a worker.
            runningWorkers.decrementAndGet();
            startWorkerIfRoom();
        }
    }

    @Override
    public String toString() {
        return dispatcher + ".limitedParallelism(" + parallelism + ')';
    }
}
