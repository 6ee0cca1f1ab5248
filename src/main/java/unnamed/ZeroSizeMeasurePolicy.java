package unnamed;

import java.util.List;

/**
 * Measures nothing and reports a 0 by 0 size. Its only effect is passing the layout direction to
 * the host.
 */
public final class ZeroSizeMeasurePolicy implements IntrinsicMeasurePolicy {
    public final LayoutDirectionHost layoutNode;
    public final DirectionValue layoutDirection;

    public ZeroSizeMeasurePolicy(LayoutDirectionHost layoutNode, DirectionValue layoutDirection) {
        this.layoutNode = layoutNode;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final SizingResult measure(SizingScope scope, List measurables, long constraints) {
        // Hands the direction on to the host and takes up no space itself
        this.layoutNode.setParentLayoutDirection(this.layoutDirection);
        // Ignores both the measurables and the constraints.
        return scope.layout(0, 0, AlignmentPreset.CENTER, EmptyPlacement.EMPTY);
    }
}
