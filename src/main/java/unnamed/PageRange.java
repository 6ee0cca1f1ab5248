package unnamed;

/** The row and column count of a paged collection (a pager of n pages is n rows, 1 column). */
public final class PageRange {
    public final int rowCount;
    public final int columnCount;

    public PageRange(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
