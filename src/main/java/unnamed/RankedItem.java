package unnamed;

/**
 * An item ranked by its signature (ComparatorSelector kind 0 sorts these descending).
 */
public final class RankedItem {
    public final String signature;

    public RankedItem(String signature) {
        this.signature = signature;
    }
}
