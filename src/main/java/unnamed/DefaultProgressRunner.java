package unnamed;

/** The pager state: the page shown, how far it is dragged, and the pager's size and orientation. */
public final class DefaultProgressRunner extends ProgressRunner {
    public final Orientation orientation;
    public final int count;
    public int currentPage;
    public float offset;
    public int pageSize;
    public float size;

    public DefaultProgressRunner(Cursor4 cursor, Orientation orientation, int count) {
        super(cursor);
        this.orientation = orientation;
        this.count = count;
    }

    @Override
    public PagerLayoutInfo getLayoutInfo() {
        return new PagerLayoutInfo(this.orientation, this.pageSize);
    }

    @Override
    public float getSize() {
        return this.size;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public float getOffset() {
        return this.offset;
    }

    /** Shows page index. */
    public void scrollToPage(int index) {
        this.currentPage = Math.max(0, Math.min(index, this.count - 1));
        this.offset = 0.0F;
    }
}
