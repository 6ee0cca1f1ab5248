package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Enqueues unique periodic work under a name with the update policy (kind 14; the work
 * LambdaDispatcher2 kind 14 describes, which is not built yet): new work when none is under the
 * name, the stored spec updated in place (same id, next generation) when periodic work is, new
 * work again when that was cancelled. A chain of work under the name, a missing spec or one-time
 * work are refused.
 */
public final class EnqueueAction implements Action {
    public final WorkRuntime runtime;
    public final String name;
    public final PeriodicRequest request;
    public final int kind;

    public EnqueueAction(WorkRuntime runtime, String name, PeriodicRequest request, int kind) {
        this.runtime = runtime;
        this.name = name;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        WorkDatabase database = runtime.workDatabase;
        return database.runInTransaction(() -> {
            WorkSpecDao_Impl specStore = database.workSpecDao();
            List list = specStore.getIdAndStatesForName(name);
            if (list.size() > 1) {
                throw new IllegalStateException("Can't apply UPDATE policy to the chains of work.");
            }
            WorkIdAndState current = list.isEmpty() ? null : (WorkIdAndState) list.get(0);
            if (current == null) {
                enqueueNew(specStore, request.workSpec);
                return kotlin.Unit.INSTANCE;
            }
            WorkSpecRecord existing = specStore.getWorkSpec(current.id);
            if (existing == null) {
                throw new IllegalStateException("WorkSpec with " + current.id + ", that matches a name \"" + name
                        + "\", wasn't found");
            }
            if (!existing.isPeriodic()) {
                throw new UnsupportedOperationException(
                        "Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
            }
            if (current.state == WorkState.CANCELLED) {
                specStore.delete(current.id);
                enqueueNew(specStore, request.workSpec);
                return kotlin.Unit.INSTANCE;
            }
            // The request takes the existing id; a run in progress finishes and the next run uses
            // the updated spec.
            WorkSpecRecord updated = new WorkSpecRecord(existing.id, request.workSpec.workerClassName,
                    existing.generation + 1, request.workSpec.intervalMillis, request.workSpec.prerequisiteId);
            boolean running = runtime.processor.getRunner(existing.id) != null;
            specStore.insert(updated);
            if (!running) {
                for (Object scheduler : runtime.schedulers) {
                    ((PeriodicScheduler) scheduler).cancel(existing.id);
                }
                schedule(updated);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private void enqueueNew(WorkSpecDao_Impl specStore, WorkSpecRecord spec) {
        specStore.insert(spec);
        specStore.insertWorkName(name, spec.id);
        schedule(spec);
    }

    private void schedule(WorkSpecRecord spec) {
        for (Object scheduler : runtime.schedulers) {
            ((PeriodicScheduler) scheduler).schedule(spec);
        }
    }
}
