/*
 * Computes paging figures from a ProgressController's state, page count and first index.
 */
package unnamed;

public final class PageCounter implements LazyItemProvider
{
    public final ProgressController source;
    
    public PageCounter(final ProgressController source) {
        this.source = source;
    }
    
    @Override
    public final int computeItemsPerPage() {
        final ProgressController source = this.source;
        // With no sources there are zero items per page.
        if (source.getState().sources.size() == 0) {
            return 0;
        }
        // Items per page is the axis offset divided by the sum of the two spacings, at least 1;
        // offset 250 with spacings 20 and 30 gives 5, and a zero sum gives 1.
        final int max = MetadataReader.getOffsetForAxis(source.getState());
        final int n = source.getState().horizontalSpacing + source.getState().verticalSpacing;
        int max2 = 1;
        if (n != 0) {
            max2 = Math.max(max / n, 1);
        }
        return max2;
    }
    
    @Override
    public final int lastPageIndex() {
        final ProgressController source = this.source;
        // Takes the smaller of the last page index and the count of the mapped sources; 4 pages
        // and a count of 2 give 2.
        return Math.min(source.getPageCount() - 1, ((Size3)Sizing.mapJavaClassToType(source.getState().sources)).count);
    }
    
    @Override
    public final boolean hasItems() {
        return !this.source.getState().sources.isEmpty();
    }
    
    @Override
    public final int getItemCount() {
        return this.source.getPageCount();
    }
    
    @Override
    public final int getFirstIndex() {
        // A negative first index is raised to 0.
        return Math.max(0, this.source.firstIndex);
    }
}
