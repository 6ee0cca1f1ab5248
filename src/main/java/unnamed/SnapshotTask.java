package unnamed;

/** A task a RethrowingAction runs; it is not meant to return. */
public interface SnapshotTask {
    void execute();
}
