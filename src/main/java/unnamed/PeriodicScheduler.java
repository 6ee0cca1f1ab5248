package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Starts work as soon as it is scheduled, and starts periodic work again one interval after each
 * run of its current generation ends (a spec replaced or removed in between is not started again).
 */
public final class PeriodicScheduler implements ExecutionCallback {
    public final WorkRuntime runtime;
    public final CallbackHolder launcher;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PeriodicScheduler(WorkRuntime runtime) {
        this.runtime = runtime;
        this.launcher = new CallbackHolder(runtime.processor, new ExecutorHolder(runtime.taskExecutor.serialExecutor));
    }

    public final void schedule(WorkSpecRecord spec) {
        runtime.workDatabase.workSpecDao().setState(spec.id, WorkState.RUNNING);
        launcher.dispatchResult(new WorkStartRequest(new WorkGenerationalId(spec.id, spec.generation)), null);
    }

    /** Drops the pending next run of the work. */
    public final void cancel(String workSpecId) {
        handler.removeCallbacksAndMessages(workSpecId);
    }

    @Override
    public void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        WorkSpecDao_Impl dao = runtime.workDatabase.workSpecDao();
        WorkSpecRecord spec = dao.getWorkSpec(id.workSpecId);
        if (spec == null || spec.generation != id.generation || dao.getState(spec.id) == WorkState.CANCELLED) {
            return;
        }
        if (!spec.isPeriodic()) {
            dao.setState(spec.id, needsReschedule ? WorkState.FAILED : WorkState.SUCCEEDED);
            return;
        }
        dao.setState(spec.id, WorkState.ENQUEUED);
        cancel(spec.id);
        handler.postDelayed(() -> {
            WorkSpecRecord current = dao.getWorkSpec(id.workSpecId);
            if (current != null && current.generation == id.generation) {
                schedule(current);
            }
        }, spec.id, spec.intervalMillis);
    }
}
