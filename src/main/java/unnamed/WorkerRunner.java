package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.Dispatchers;

/** Runs a worker with its parameters and waits for the outcome of its future. */
public final class WorkerRunner {
    public static final String TAG = "WorkerRunner";

    public final Object params;

    public WorkerRunner(Object params) {
        this.params = params;
    }

    /** Waits on the IO dispatcher for the future and returns its value, or COROUTINE_SUSPENDED. */
    public static Object awaitResult(Future<Object> future, Object worker, Object continuation) {
        return SuspendCallsKt.callSuspend(continuation, new WorkerAwait(future));
    }
}
