package unnamed;

public final class SnapshotHolder {
}
