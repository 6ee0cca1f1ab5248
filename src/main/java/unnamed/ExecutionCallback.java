package unnamed;

/** Hears that a piece of work finished running, and whether it wants to run again. */
public interface ExecutionCallback {
    void onExecuted(WorkGenerationalId id, boolean needsReschedule);
}
