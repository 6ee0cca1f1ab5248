package unnamed;

/**
 * A node with its id and layout (ComparatorSelector kind 5 sorts these by top edge, then id).
 */
public final class SemanticsNodeEntry {
    public final int id;
    public final NodeLayout layout;

    public SemanticsNodeEntry(int id, NodeLayout layout) {
        this.id = id;
        this.layout = layout;
    }

    public final int getId() {
        return id;
    }
}
