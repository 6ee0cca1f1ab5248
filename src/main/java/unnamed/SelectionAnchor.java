package unnamed;

/** One end of a text selection: the text direction there, the character offset and the selectable's id. */
public final class SelectionAnchor {
    public final int direction;
    public final int offset;
    public final long selectableId;
    /** The selectable (text line) the anchor is in: its id. */
    public final long line;

    public SelectionAnchor(int direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
        this.line = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SelectionAnchor)) {
            return false;
        }
        SelectionAnchor o = (SelectionAnchor) other;
        return o.direction == this.direction && o.offset == this.offset && o.selectableId == this.selectableId;
    }

    @Override
    public final int hashCode() {
        return (this.direction * 31 + this.offset) * 31 + Long.hashCode(this.selectableId);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId="
                + this.selectableId + ')';
    }
}
