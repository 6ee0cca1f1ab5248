package unnamed;

/** The record of a mutable state: the value it had in one snapshot. */
public final class MutableRecord extends SnapshotRecord {
    public Object value;

    public MutableRecord(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }
}
