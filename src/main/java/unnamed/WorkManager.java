package unnamed;

/** Cancels work by id: its start requests are dropped and its spec removed. */
public final class WorkManager {
    public final WorkExecutor executor;

    public WorkManager(WorkExecutor executor) {
        this.executor = executor;
    }

    public final void cancel(String workSpecId) {
        WorkSpecRecord spec = executor.workDatabase.workSpecDao().getWorkSpec(workSpecId);
        WorkerRunner runner = executor.removeRunner(workSpecId);
        executor.workDatabase.workSpecDao().delete(workSpecId);
        if (spec != null || runner != null) {
            WorkLogger.getInstance().debug(WorkExecutor.TAG, "Cancelled work " + workSpecId);
        }
    }
}
