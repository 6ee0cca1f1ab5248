/*
 * In mode 0, measures every child with the incoming constraints and sizes the layout to the widest
 * and tallest child, clamped through Constraints2; any other mode throws. The static instance uses
 * mode 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasureBlock extends BaseBlock {
    /**
     * 0 selects the largest-child measurement; any other value makes measure throw.
     */
    public final int mode;

    public static final MeasureBlock UNDEFINED_INTRINSICS = new MeasureBlock(0, "Undefined intrinsics block and it is required");

    public MeasureBlock(int i, String str) {
        super(str);
        this.mode = i;
    }

    // Sizes the layout to the largest child, kept within the constraints.
    @Override
    public final MeasureResult measure(MeasureScope2 InitialResource, List measurables, long j) {
        switch (this.mode) {
            case 0:
                int size = measurables.size();
                // With no children, the layout takes the minimum width and height of the
                // constraints and places nothing.
                if (size == 0) {
                    return InitialResource.layout(Constraints.getMinWidth(j), Constraints.getMinHeight(j), Alignment.EMPTY_MAP, EmptyPlacement.PLACEMENT);
                }
                // With several children, width and height are maxima taken independently: children
                // of 80x20 and 50x40 give 80x40 before clamping.
                if (size != 1) {
                    int size2 = measurables.size();
                    ArrayList arrayList = new ArrayList(size2);
                    int i = 0;
                    int i2 = 0;
                    for (int i4 = 0; i4 < size2; i4++) {
                        SizedRegion placeable = ((ChildMeasurable) measurables.get(i4)).measure(j);
                        i = Math.max(placeable.maxX, i);
                        i2 = Math.max(placeable.maxY, i2);
                        arrayList.add(placeable);
                    }
                    return InitialResource.layout(Constraints2.widthOf(i, j), Constraints2.heightOf(i2, j), Alignment.EMPTY_MAP, new PlacementBlock(arrayList, 3));
                }
                // A single child is measured and placed directly, without building a list.
                SizedRegion placeable2 = ((ChildMeasurable) measurables.get(0)).measure(j);
                return InitialResource.layout(Constraints2.widthOf(placeable2.maxX, j), Constraints2.heightOf(placeable2.maxY, j), Alignment.EMPTY_MAP, new PlacementBlock(placeable2, 6));
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
