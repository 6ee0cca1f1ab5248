/*
 * measure reads the four constraint bounds and measures children in list order, giving each the
 * height still unused. It sums their heights plus spacing and asks the arrangement for each
 * child's y offset. It then returns a result whose placement block puts each child at the
 * alignment's x and the arranged y. equals and hashCode compare both fields, so a remembered
 * policy equals a new one built from equal inputs.
 */
package unnamed;

import java.util.List;

/**
 * Column layout policy: children are measured one after another with the height still free, stacked
 * by the vertical arrangement and placed across by the horizontal alignment.
 */
public final class ColumnMeasurePolicy implements MeasurePolicy {
    public final HorizontalArrangement verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(HorizontalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final MeasureResult measure(MeasureScope2 scope, List measurables, long constraints) {
        int minWidth = ConstraintValues.minWidth(constraints);
        int maxWidth = ConstraintValues.maxWidth(constraints);
        int minHeight = ConstraintValues.minHeight(constraints);
        int maxHeight = ConstraintValues.maxHeight(constraints);
        // The arrangement's limit is converted to pixels and used as the gap between neighbouring
        // children.
        int spacing = scope.toPixels(this.verticalArrangement.limit());
        int count = measurables.size();
        SizedRegion[] children = new SizedRegion[count];
        int[] heights = new int[count];
        int used = 0;
        int width = minWidth;
        for (int i = 0; i < count; i++) {
            // Remaining height for this child. For example, with maxHeight 100 and used 60 the
            // child may take 40. Once used reaches maxHeight the child gets 0, and an unbounded
            // column stays unbounded.
            int left = maxHeight == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, maxHeight - used);
            // Minimum width and height are 0, so children are not forced to fill the column's
            // minimum size.
            SizedRegion child = ((ChildMeasurable) measurables.get(i)).measure(Constraints.of(0, maxWidth, 0, left));
            children[i] = child;
            heights[i] = child.maxY;
            // No gap is added after the last child. Heights 10, 20 and 30 with spacing 8 give used
            // = 76.
            used += child.maxY + (i < count - 1 ? spacing : 0);
            width = Math.max(width, child.maxX);
        }
        // Clamps used into [minHeight, maxHeight]. For example, 76 with bounds 0 and 50 gives 50,
        // and with no upper bound the height stays 76.
        int height = Math.max(minHeight, maxHeight == Constraints.INFINITY ? used : Math.min(used, maxHeight));
        int[] positions = new int[count];
        // The arrangement fills positions with each child's y offset inside height, reading
        // heights in child order.
        this.verticalArrangement.arrange(scope, height, heights, scope.getLayoutDirection(), positions);
        // Width started at minWidth and grew to the widest child, and it is capped here at
        // maxWidth.
        final int columnWidth = Math.min(width, maxWidth);
        final Object direction = scope.getLayoutDirection();
        return scope.letterSpacing(columnWidth, height, PlacementDefaults.info, new Transform() {
            @Override
            public Object invoke(Object placementScope) {
            for (int i = 0; i < count; i++) {
                SizedRegion child = children[i];
                int x = ColumnMeasurePolicy.this.horizontalAlignment.align(child.maxX, columnWidth, direction);
                // x goes in the high 32 bits and y in the low 32 bits. Masking y stops a negative
                // offset from sign-extending into the x half.
                child.drawAt(((long) x << 32) | (positions[i] & 0xffffffffL), 0f, null);
            }
            return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ColumnMeasurePolicy
                && ((ColumnMeasurePolicy) other).verticalArrangement.equals(this.verticalArrangement)
                && ((ColumnMeasurePolicy) other).horizontalAlignment.equals(this.horizontalAlignment);
    }

    @Override
    public final int hashCode() {
        return this.verticalArrangement.hashCode() * 31 + this.horizontalAlignment.hashCode();
    }
}
