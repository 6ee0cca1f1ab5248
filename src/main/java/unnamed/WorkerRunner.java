package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.Dispatchers;

/** Runs a worker with its parameters and waits for the outcome of its future. */
public final class WorkerRunner {
    public static final String TAG = "WorkerRunner";

    public final WorkerParams params;
    /** The spec of the work this runner runs (that of its parameters). */
    public final WorkSpecRecord workSpec;

    public WorkerRunner(WorkerParams params) {
        this.params = params;
        this.workSpec = params.workSpec;
    }

    /** Waits on the IO dispatcher for the future and returns its value, or COROUTINE_SUSPENDED. */
    public static Object awaitResult(Future<Object> future, Object worker, Object continuation) {
        return SuspendCallsKt.callSuspend(continuation, new WorkerAwait(future));
    }
}
