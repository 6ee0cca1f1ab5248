package unnamed;

/** Offsets its child by size (x) and top (y) dp; isReversed mirrors x in right-to-left layouts. */
public final class OffsetNode {
    public float size;
    public float top;
    public boolean isReversed;

    public OffsetNode(float size, float top, boolean isReversed) {
        this.size = size;
        this.top = top;
        this.isReversed = isReversed;
    }
}
