package unnamed;

/**
 * A start/end text range (ComparatorSelector kind 4 sorts these by length).
 */
public final class TextRangeEntry {
    public final int start;
    public final int end;

    public TextRangeEntry(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
