package unnamed;

/** A node found in a layout node's chain, with the search flag, the layout node and its configuration. */
public final class NodeSnapshot {
    public final BaseTrack node;
    public final boolean mergeDescendants;
    public final UiLayoutNode layoutNode;
    public final NodeConfig config;

    public NodeSnapshot(BaseTrack node, boolean mergeDescendants, UiLayoutNode layoutNode, NodeConfig config) {
        this.node = node;
        this.mergeDescendants = mergeDescendants;
        this.layoutNode = layoutNode;
        this.config = config;
    }
}
