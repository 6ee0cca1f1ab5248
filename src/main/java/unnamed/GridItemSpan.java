package unnamed;

/** How many columns a grid item takes; at least the line's span means the whole line. */
public final class GridItemSpan {
    public final int currentLineSpan;

    public GridItemSpan(int currentLineSpan) {
        this.currentLineSpan = currentLineSpan;
    }

    /** The span as spanValueOf packs it. */
    public GridItemSpan(long packedSpan) {
        this((int) packedSpan);
    }
}
