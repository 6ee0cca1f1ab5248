package unnamed;

/** One item of a linearized tree: its index, its node, and the ref of the group it came from. */
public final class SnapshotItem {
    public final int index;
    public final Object node;
    public final Integer ref;

    public SnapshotItem(int index, Object node, Integer ref) {
        this.index = index;
        this.node = node;
        this.ref = ref;
    }
}
