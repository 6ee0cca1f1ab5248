/*
 * Describes a layout strategy: the width and height of a region, filling offsets from child sizes
 * within a total, measuring a span, and laying out children from start to end.
 */
package unnamed;

public interface LayoutEngine {
    int getHeight(SizedRegion region);

    int getWidth(SizedRegion region);

    MeasureResult layoutChildren(SizedRegion[] regions, MeasureScope2 measureScope, int[] positions, int mainSize, int crossSize, int[] crossOffsets, int line, int start, int end);

    void fillOffsets(int totalSize, int[] sizes, int[] offsets, MeasureScope2 measureScope);

    long measureSpan(int mainSize, int crossSize, int crossAxisLayoutSize, boolean isPrioritizing);
}
