package unnamed;

/**
 * What a piece of work is: its id, the worker class that does it, the generation of this spec,
 * its repeat interval (0 for one-time work) and the work it must wait for (null for none).
 */
public final class WorkSpecRecord {
    public final String id;
    public final String workerClassName;
    public final int generation;
    public final long intervalMillis;
    public final String prerequisiteId;

    public WorkSpecRecord(String id, String workerClassName, int generation, long intervalMillis, String prerequisiteId) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.generation = generation;
        this.intervalMillis = intervalMillis;
        this.prerequisiteId = prerequisiteId;
    }

    /** A copy with the fields whose bit is clear in mask taken from the arguments (bit 0 id). */
    public static WorkSpecRecord copy(WorkSpecRecord source, String id, Object state, String workerClassName,
            int generation, long intervalMillis, int runAttemptCount, int periodCount, long lastEnqueueTime,
            int stopReason, int mask) {
        return new WorkSpecRecord((mask & 1) != 0 ? source.id : id,
                (mask & 4) != 0 ? source.workerClassName : workerClassName,
                (mask & 8) != 0 ? source.generation : generation,
                (mask & 16) != 0 ? source.intervalMillis : intervalMillis, source.prerequisiteId);
    }

    public final boolean isPeriodic() {
        return intervalMillis > 0;
    }
}
