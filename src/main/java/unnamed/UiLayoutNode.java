package unnamed;

/** A layout node seen through its modifier node chain (head first) and its semantics configuration. */
public final class UiLayoutNode {
    public final Nodes nodes = new Nodes();
    public NodeConfig config;

    public final NodeConfig getConfig() {
        return this.config;
    }

    /** The modifier nodes of a layout node. */
    public static final class Nodes {
        public BaseTrack head;
    }
}
