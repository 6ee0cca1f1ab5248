package unnamed;

/** A pager's state as its snapping reads it: layout, density (cursor), size and page count. */
public abstract class ProgressRunner {
    public final Cursor4 cursor;

    protected ProgressRunner(Cursor4 cursor) {
        this.cursor = cursor;
    }

    public abstract PagerLayoutInfo getLayoutInfo();

    /** The viewport's size along the scroll, in pixels. */
    public abstract float getSize();

    public abstract int getCount();

    /** How far the pages are dragged from the current page, in pixels. */
    public abstract float getOffset();
}
