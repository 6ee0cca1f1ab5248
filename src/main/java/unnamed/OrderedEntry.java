package unnamed;

/**
 * An entry with a sort order (ComparatorSelector kind 3 sorts these ascending).
 */
public final class OrderedEntry {
    public final int order;

    public OrderedEntry(int order) {
        this.order = order;
    }
}
