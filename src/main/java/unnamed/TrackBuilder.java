/*
 * Collects entries in a SparseSpecMap keyed by int index. insertFloat wraps a Float in a
 * ValueEntry with the default mode, stores it at the given index and returns it. defaultSize
 * starts at 300.
 */
package unnamed;

public final class TrackBuilder {
    public final SparseSpecMap items;
    public int defaultSize;

    public TrackBuilder() {
        SparseSpecMap empty = Factories.EMPTY;
        this.items = new SparseSpecMap();
        this.defaultSize = 300;
    }

    public final ValueEntry insertFloat(Float f, int i) {
        ValueEntry repeatingSpec = new ValueEntry(f, EntryModes.DEFAULT);
        items.put(i, repeatingSpec);
        return repeatingSpec;
    }
}
