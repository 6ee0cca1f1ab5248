package unnamed;

import java.util.concurrent.Executor;

/** The executor background work is handed to (androidx.work's task executor). */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        executor.getClass();
        this.executor = executor;
    }
}
