package unnamed;

/** A state object: a chain of snapshot records, newest first. */
public abstract class StateObjectBase {
    public abstract SnapshotRecord getFirstStateRecord();

    public abstract void setFirstStateRecord(SnapshotRecord value);

    /** Merges conflicting writes; null means they cannot be merged. */
    public SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        return null;
    }
}
