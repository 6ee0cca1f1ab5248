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

    /**
     * Drops the pending next run of the work. The handler finds a run by the identity of its token,
     * and ids read from the store are new strings each time, so the token is the interned id.
     */
    public final void cancel(String workSpecId) {
        handler.removeCallbacksAndMessages(workSpecId.intern());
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
        scheduleNext(spec);
    }

    /** Starts the periodic work again one interval from now, unless its spec was replaced or removed by then. */
    public final void scheduleNext(WorkSpecRecord spec) {
        cancel(spec.id);
        handler.postDelayed(() -> {
            WorkSpecRecord current = runtime.workDatabase.workSpecDao().getWorkSpec(spec.id);
            if (current != null && current.generation == spec.generation) {
                schedule(current);
            }
        }, spec.id.intern(), spec.intervalMillis);
    }

    /** At the runtime's start: the enqueued periodic work an earlier process stored runs again one interval on. */
    public final void rescheduleStored() {
        for (Object spec : runtime.workDatabase.workSpecDao().getEnqueuedWorkSpecs()) {
            if (((WorkSpecRecord) spec).isPeriodic()) {
                scheduleNext((WorkSpecRecord) spec);
            }
        }
    }
}
