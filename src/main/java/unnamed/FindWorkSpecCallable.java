package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the work spec of one id inside a database transaction; tags collects the tags found
 * with it.
 */
public final class FindWorkSpecCallable implements Callable {
    public final WorkExecutor executor;
    public final List tags;
    public final String workSpecId;

    public FindWorkSpecCallable(WorkExecutor executor, List tags, String workSpecId) {
        this.executor = executor;
        this.tags = tags;
        this.workSpecId = workSpecId;
    }

    @Override
    public Object call() {
        return executor.workDatabase.workSpecDao().getWorkSpec(workSpecId);
    }
}
