package unnamed;

/** The state an AttachableNode hands out on first request: the node it belongs to. */
public final class LazyState {
    public final AttachableNode node;

    public LazyState(AttachableNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return "LazyState(node=" + node + ')';
    }
}
