/*
 * Measures every child, sizes the box to the largest child within the incoming constraints, then
 * places each child at the offset its alignment gives for its size in the box. The children
 * measured in measure are kept in an array that the placement block reads later, so placement
 * follows measurement order. The intrinsic methods return the largest child intrinsic for the
 * given size, or 0 with no children. equals and hashCode both cover alignment and
 * propagateMinConstraints.
 */
package unnamed;

import java.util.List;

/**
 * Box layout policy: every child is measured with the box's constraints (loosened unless
 * propagateMinConstraints) and placed by the alignment; the box takes the largest child size.
 */
public final class BoxMeasurePolicy implements IntrinsicMeasurePolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final MeasureResult measure(MeasureScope2 scope, List measurables, long constraints) {
        int minWidth = ConstraintValues.minWidth(constraints);
        int maxWidth = ConstraintValues.maxWidth(constraints);
        int minHeight = ConstraintValues.minHeight(constraints);
        int maxHeight = ConstraintValues.maxHeight(constraints);
        // Unless minimums are propagated, children get a minimum of zero: with a box of 100..300
        // by 50..200, each child is measured against 0..300 by 0..200.
        long childConstraints = this.propagateMinConstraints ? constraints
                : Constraints.of(0, maxWidth, 0, maxHeight);
        int count = measurables.size();
        SizedRegion[] children = new SizedRegion[count];
        // Starting from the minimums keeps the box at least that large; with no children it takes
        // exactly the minimum size.
        int width = minWidth;
        int height = minHeight;
        for (int i = 0; i < count; i++) {
            SizedRegion child = ((ChildMeasurable) measurables.get(i)).measure(childConstraints);
            children[i] = child;
            width = Math.max(width, child.maxX);
            height = Math.max(height, child.maxY);
        }
        // Clamping to the maximums keeps the box within its constraints when a child measures
        // larger.
        final int boxWidth = Math.min(width, maxWidth);
        final int boxHeight = Math.min(height, maxHeight);
        final Object direction = scope.getLayoutDirection();
        return scope.letterSpacing(boxWidth, boxHeight, PlacementDefaults.info, new Transform() {
            @Override
            public Object invoke(Object placementScope) {
            for (SizedRegion child : children) {
                // Width goes in the high 32 bits and height in the low; the 0xffffffffL mask stops
                // the height's sign from spreading into the width bits.
                long size = ((long) child.maxX << 32) | (child.maxY & 0xffffffffL);
                long space = ((long) boxWidth << 32) | (boxHeight & 0xffffffffL);
                // Each child is drawn at the packed offset the alignment returns for its size
                // within the box, with zero as the last float argument.
                child.drawAt(BoxMeasurePolicy.this.alignment.align(size, space, direction), 0f, null);
            }
            return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        // The largest child minimum width for this height; 0 when there are no children.
        int max = 0;
        for (Object m : measurables) {
            max = Math.max(max, ((ChildMeasurable) m).minIntrinsicWidth(height));
        }
        return max;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int max = 0;
        for (Object m : measurables) {
            max = Math.max(max, ((ChildMeasurable) m).maxIntrinsicWidth(height));
        }
        return max;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int max = 0;
        for (Object m : measurables) {
            max = Math.max(max, ((ChildMeasurable) m).minIntrinsicHeight(width));
        }
        return max;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int max = 0;
        for (Object m : measurables) {
            max = Math.max(max, ((ChildMeasurable) m).maxIntrinsicHeight(width));
        }
        return max;
    }

    @Override
    public final boolean equals(Object other) {
        // Two policies are equal when they have equal alignments and the same
        // propagateMinConstraints.
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(this.alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == this.propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields equals compares, so equal policies share a hash code.
        return this.alignment.hashCode() * 31 + Boolean.hashCode(this.propagateMinConstraints);
    }
}
