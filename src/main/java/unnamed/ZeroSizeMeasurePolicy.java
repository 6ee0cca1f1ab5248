/*
 * Measure policy that ignores its children and constraints, passes a fixed layout direction to a
 * host node, and reports an empty layout.
 */
package unnamed;

import java.util.List;

public final class ZeroSizeMeasurePolicy implements MeasurePolicy {
    public final LayoutDirectionHost layoutNode;
    public final LayoutDirection layoutDirection;

    public ZeroSizeMeasurePolicy(LayoutDirectionHost layoutNode, LayoutDirection layoutDirection) {
        this.layoutNode = layoutNode;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasureResult measure(MeasureScope2 scope, List measurables, long constraints) {
        // Hands the direction on to the host and takes up no space itself
        this.layoutNode.setParentLayoutDirection(this.layoutDirection);
        // Width and height are 0, with an empty alignment map, and no measurable is measured or
        // placed.
        return scope.layout(0, 0, Alignment.EMPTY_MAP, EmptyPlacement.EMPTY);
    }
}
