package unnamed;

import java.util.concurrent.Executor;

/** The work runtime's task executors: serialExecutor runs its tasks one after another in order. */
public final class WorkTaskExecutor {
    public final SequentialExecutor serialExecutor;

    public WorkTaskExecutor(Executor backing) {
        this.serialExecutor = new SequentialExecutor(backing);
    }
}
