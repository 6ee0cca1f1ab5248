/*
 * Queues submitted runnables on one shared single-thread executor. Tasks therefore run one at a
 * time, in the order they were submitted.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background tasks one after another on a daemon thread. */
public final class TaskExecutor implements Executor {
    public static final TaskExecutor INSTANCE = new TaskExecutor();

    public final ExecutorService service = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskExecutor");
        // As a daemon, the worker thread does not keep the JVM alive once other threads end.
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        // Passes the command to the single-thread service without waiting for it.
        service.execute(command);
    }
}
