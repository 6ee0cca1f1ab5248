package unnamed;

/** A mutable state kept as snapshot records, with the policy that decides when a write is a change. */
public interface StateProvider extends StateHolder, ScanState {
    SnapshotPolicy getPolicy();
}
