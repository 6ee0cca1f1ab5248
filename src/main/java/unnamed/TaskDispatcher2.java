/*
 * Extends TaskExecutorBase with a volatile Handler field, a lock object, and a fixed pool of four
 * worker threads from WrappingThreadFactory.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskDispatcher2 extends TaskExecutorBase {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService workerPool = Executors.newFixedThreadPool(4, new WrappingThreadFactory());
}
