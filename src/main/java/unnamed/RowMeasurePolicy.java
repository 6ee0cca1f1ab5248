/*
 * Lays out children side by side, with horizontalArrangement supplying spacing and positions;
 * verticalAlignment takes part here only in equality, hashing and text. measure unpacks the
 * constraint long and hands the work to MeasureHelper.measureRow, passing this policy along. The
 * four intrinsic methods size the row without a measure pass. Each reads a child's weight through
 * IntrinsicsUtilsKt: zero-weight children keep their own width, positive-weight children share
 * leftover space in proportion, and children with negative weight are skipped.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements IntrinsicMeasurePolicy, LayoutEngine {

    public final HorizontalArrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement,
                            VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowMeasurePolicy other)) {
            return false;
        }
        if (!ObjectUtils.equal(this.horizontalArrangement, other.horizontalArrangement)) {
            return false;
        } else if (!ObjectUtils.equal(this.verticalAlignment, other.verticalAlignment)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes with the usual 31 multiplier, which keeps it consistent with
        // equals; a null field throws NullPointerException.
        int result = this.horizontalArrangement.hashCode();
        result = 31 * result + this.verticalAlignment.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var builder = new StringBuilder();
        builder.append("RowMeasurePolicy(horizontalArrangement=").append(this.horizontalArrangement).append(", verticalAlignment=");
        builder.append(this.verticalAlignment).append(')');
        return builder.toString();
    }

    @Override
    public final long measureSpan(final int span, final int measures, final int sign, final boolean expand) {
        // expand only picks which builder packs the same four values (span, measures, 0, sign).
        return!expand ? Constraints2.of(span, measures, 0, sign) : ConstraintsBuilder.ofSpan(span, measures, 0, sign);
    }

    /**
     * Row width under max intrinsics: the largest width-per-unit-weight, times the total weight,
     * gives every weighted child at least its width. E.g. spacing 8, a fixed child of 50, weight 1
     * at 30 and weight 2 at 100: per unit max(30, 50) = 50, weighted 50*3 = 150, result 150+50+2*8
     * = 216.
     */
    @Override
    public final int maxIntrinsicWidth(final IntrinsicScope receiver, final List list, final int factor) {
        // Computed before the empty check; for an empty list the factor is -1, but the method
        // returns 0 anyway.
        int spacing = receiver.toPixels(this.horizontalArrangement.limit()) * (list.size() - 1);
        if (list.isEmpty()) {
            return 0;
        }
        int fixedSpace = 0;
        float totalWeight = 0;
        int maxWeightWidth = 0;
        for (Object measure : list) {
            var measurable = (ChildMeasurable) measure;
            var weight = IntrinsicsUtilsKt.isReadOnly(IntrinsicsUtilsKt.info(measurable));
            int mainAxisSize = measurable.maxIntrinsicWidth(factor);
            if (weight == 0) {
                fixedSpace += mainAxisSize;
            } else if (weight > 0) {
                totalWeight += weight;
                maxWeightWidth = Math.max(maxWeightWidth, Math.round((float) mainAxisSize / weight));
            }
        }
        int weightedSpace = Math.round((float) maxWeightWidth * totalWeight);
        return weightedSpace + fixedSpace + spacing;
    }

    @Override
    public final void fillOffsets(final int totalContentSpace, final int[] consumable, final int[] outPosition,
                                  final MeasureScope2 scale) {
        // Positions come entirely from horizontalArrangement, which also receives the scope's
        // layout direction.
        this.horizontalArrangement.arrange(scale, totalContentSpace, consumable, scale.getLayoutDirection(), outPosition);
    }

    @Override
    public final MeasureResult measure(final MeasureScope2 measure, final List placeables,
                                       final long measurable) {
        // Unpacks the constraint long into minimum and maximum width and height. The region array
        // is sized to the child count, and the range 0 to size covers every child.
        int minConstraints = ConstraintValues.minWidth(measurable);
        int maxConstraints = ConstraintValues.maxWidth(measurable);
        int minMainAxisSize = ConstraintValues.minHeight(measurable);
        int maxMainAxisSize = ConstraintValues.maxHeight(measurable);
        int mainAxisSpacing = measure.toPixels(this.horizontalArrangement.limit());
        return MeasureHelper.measureRow(this, minConstraints, maxConstraints, minMainAxisSize, maxMainAxisSize, mainAxisSpacing, measure, placeables, new SizedRegion[placeables.size()], 0, placeables.size(), null, 0);
    }

    @Override
    public final int minIntrinsicWidth(final IntrinsicScope receiver, final List list, final int factor) {
        // Same arithmetic as maxIntrinsicWidth but with min intrinsic widths; e.g. weight 0.5 with
        // width 40 needs 80 per unit.
        int spacing = receiver.toPixels(this.horizontalArrangement.limit()) * (list.size() - 1);
        if (list.isEmpty()) {
            return 0;
        }
        int fixedSpace = 0;
        float totalWeight = 0;
        int maxWeightWidth = 0;
        for (Object measure : list) {
            var measurable = (ChildMeasurable) measure;
            var weight = IntrinsicsUtilsKt.isReadOnly(IntrinsicsUtilsKt.info(measurable));
            int mainAxisSize = measurable.minIntrinsicWidth(factor);
            if (weight == 0) {
                fixedSpace += mainAxisSize;
            } else if (weight > 0) {
                totalWeight += weight;
                maxWeightWidth = Math.max(maxWeightWidth, Math.round((float) mainAxisSize / weight));
            }
        }
        int weightedSpace = Math.round((float) maxWeightWidth * totalWeight);
        return weightedSpace + fixedSpace + spacing;
    }

    @Override
    public final int getWidth(final SizedRegion receiver) {
        return receiver.maxX;
    }

    /**
     * Tallest child for a given row width. Fixed children get their max intrinsic width, capped by
     * what is left, and report their height at that width; the leftover is then split by weight.
     * E.g. availableSpace 300, spacing 10, three children: gaps take 20, a fixed child of width 80
     * brings fixedSpace to 100, and two weight-1 children get round(200/2) = 100 each.
     */
    @Override
    public final int maxIntrinsicHeight(final IntrinsicScope receiver, final List list, int availableSpace) {
        int spacing = receiver.toPixels(this.horizontalArrangement.limit());
        if (list.isEmpty()) {
            return 0;
        }
        float totalWeight = 0;
        int fixedSpace = Math.min(spacing * (list.size() - 1), availableSpace);
        int maxHeight = 0;
        for (Object measure : list) {
            var measurable = (ChildMeasurable) measure;
            var weight = IntrinsicsUtilsKt.isReadOnly(IntrinsicsUtilsKt.info(measurable));
            if (weight == 0) {
                // Integer.MAX_VALUE means unbounded and is kept as is. Each capped width keeps
                // fixedSpace at or below availableSpace, so the remainder never goes negative.
                int remainingSpace = availableSpace == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableSpace - fixedSpace;
                var childSpace = measurable.maxIntrinsicWidth(Integer.MAX_VALUE);
                int optionalWidth = Math.min(childSpace, remainingSpace);
                fixedSpace += optionalWidth;
                maxHeight = Math.max(maxHeight, measurable.maxIntrinsicHeight(optionalWidth));
            } else if (weight > 0) {
                totalWeight += weight;
            }
        }
        int varWidth;
        if (totalWeight == 0) {
            varWidth = 0;
        } else if (availableSpace == Integer.MAX_VALUE) {
            varWidth = Integer.MAX_VALUE;
        } else {
            int remainingSpace = Math.max(availableSpace - fixedSpace, 0);
            // Float division, then rounding; each weighted child later gets round(varWidth *
            // weight).
            varWidth = Math.round(remainingSpace / totalWeight);
        }
        for (Object measure : list) {
            var measurable = (ChildMeasurable) measure;
            var weight = IntrinsicsUtilsKt.isReadOnly(IntrinsicsUtilsKt.info(measurable));
            if (weight > 0) {
                // An unbounded share stays Integer.MAX_VALUE rather than being scaled by the
                // weight.
                int w = varWidth != Integer.MAX_VALUE ? Math.round((float) varWidth * weight) : Integer.MAX_VALUE;
                maxHeight = Math.max(maxHeight, measurable.maxIntrinsicHeight(w));
            }
        }
        return maxHeight;
    }

    @Override
    public final MeasureResult layoutChildren(final SizedRegion[] children, final MeasureScope2 scope,
                                              final int[] outSize, int width, int height, final int[] outLayout, int start, int limit, int step) {
        // Placement goes to a ChildLayout over the children and outSize, run through the scope at
        // the given width and height.
        var childLayout = new ChildLayout(children, this, height, outSize);
        return scope.letterSpacing(width, height, PlacementDefaults.info, childLayout);
    }

    @Override
    public final int getHeight(final SizedRegion receiver) {
        return receiver.maxY;
    }

    /**
     * Mirrors maxIntrinsicHeight, but heights come from minIntrinsicHeight; fixed children are
     * still given their max intrinsic width.
     */
    @Override
    public final int minIntrinsicHeight(final IntrinsicScope receiver, final List list, int availableSpace) {
        int spacing = receiver.toPixels(this.horizontalArrangement.limit());
        if (list.isEmpty()) {
            return 0;
        }
        float totalWeight = 0;
        int fixedSpace = Math.min(spacing * (list.size() - 1), availableSpace);
        int maxHeight = 0;
        for (Object measure : list) {
            var measurable = (ChildMeasurable) measure;
            var weight = IntrinsicsUtilsKt.isReadOnly(IntrinsicsUtilsKt.info(measurable));
            if (weight == 0) {
                int remainingSpace = availableSpace == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableSpace - fixedSpace;
                var childSpace = measurable.maxIntrinsicWidth(Integer.MAX_VALUE);
                int optionalWidth = Math.min(childSpace, remainingSpace);
                fixedSpace += optionalWidth;
                maxHeight = Math.max(maxHeight, measurable.minIntrinsicHeight(optionalWidth));
            } else if (weight > 0) {
                totalWeight += weight;
            }
        }

        int varWidth;

        if (totalWeight == 0) {
            varWidth = 0;
        } else if (availableSpace == Integer.MAX_VALUE) {
            varWidth = Integer.MAX_VALUE;
        } else {
            int remainingSpace = Math.max(availableSpace - fixedSpace, 0);
            varWidth = Math.round(remainingSpace / totalWeight);
        }

        for (Object measure : list) {
            var measurable = (ChildMeasurable) measure;
            var weight = IntrinsicsUtilsKt.isReadOnly(IntrinsicsUtilsKt.info(measurable));
            if (weight > 0) {
                int w = varWidth != Integer.MAX_VALUE ? Math.round((float) varWidth * weight) : Integer.MAX_VALUE;
                maxHeight = Math.max(maxHeight, measurable.minIntrinsicHeight(w));
            }
        }
        return maxHeight;
    }
}
