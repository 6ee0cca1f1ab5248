package unnamed;

/** A pager's layout: its scroll orientation and the page size in pixels (pageCount). */
public final class PagerLayoutInfo {
    public final Orientation orientation;
    public final int pageCount;

    public PagerLayoutInfo(Orientation orientation, int pageCount) {
        this.orientation = orientation;
        this.pageCount = pageCount;
    }
}
