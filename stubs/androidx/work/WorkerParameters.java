// Stand-in for androidx.work.WorkerParameters (see Worker): what a worker is made with; of its
// members the app reads only the background executor.
package androidx.work;

import java.util.concurrent.ExecutorService;

public final class WorkerParameters {
    private final ExecutorService backgroundExecutor;

    public WorkerParameters(ExecutorService backgroundExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }

    public ExecutorService getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
