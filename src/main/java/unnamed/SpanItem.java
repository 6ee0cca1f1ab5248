package unnamed;

/** One item of a batch laid out in a line: its key and how much of the line it spans. */
public final class SpanItem {
    public final Object key;
    public final long size;

    public SpanItem(Object key, long size) {
        this.key = key;
        this.size = size;
    }
}
