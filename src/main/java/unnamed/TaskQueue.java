/*
 * Holds a pending list, a running flag and a lock; the constructor creates only the lock and an
 * empty list, and running starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final ArrayList pending;
    public boolean running;
    public final Object lock;

    public TaskQueue(Executor executor, final ExecutionCallback executionCallback) {
        this.lock = new Object();
        this.pending = new ArrayList<>();
    }
}
