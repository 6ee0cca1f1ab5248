package unnamed;

/** One record of a state object, valid from the snapshot with this id on. */
public abstract class SnapshotRecord {
    public long snapshotId;
    public SnapshotRecord next;

    protected SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
