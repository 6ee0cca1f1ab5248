package unnamed;

public final class ScrollLayoutModifier implements LayoutModifier {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Action textLayoutResultProvider;

    public ScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedText transformedText, Action textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScrollLayoutModifier) {
                ScrollLayoutModifier that = (ScrollLayoutModifier) obj;
                // scrollerPosition is compared by identity, so only modifiers sharing the same
                // position object are equal.
                if (this.scrollerPosition != that.scrollerPosition) {
                    return false;
                }
                if (this.cursorOffset == that.cursorOffset && this.transformedText.equals(that.transformedText) && ObjectUtils.equal(this.textLayoutResultProvider, that.textLayoutResultProvider)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, covering exactly the fields
        // equals compares.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + Utils.hashInt(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }

    @Override
    public final MeasureResult measure(MeasureScope2 receiver, ChildMeasurable measurable, long measureResultFor) {
        long constraints;
        // Intrinsic width is queried at the incoming max height. If it fits the max width, the
        // given constraints are kept; otherwise the max width becomes unbounded so the child can
        // measure wider.
        if (measurable.maxIntrinsicWidth(Constraints.maxHeightOf(measureResultFor)) < Constraints.maxWidthOf(measureResultFor)) {
            constraints = measureResultFor;
        } else {
            constraints = Constraints.of(Constraints.getMinWidth(measureResultFor), Constraints.INFINITY, Constraints.getMinHeight(measureResultFor), Constraints.maxHeightOf(measureResultFor));
        }
        SizedRegion measure = measurable.measure(constraints);
        // The layout width is the smaller of the child's width (maxX) and the incoming max
        // width, so a wider child is clipped to this width.
        int min = Math.min(measure.maxX, Constraints.maxWidthOf(measureResultFor));
        int i = measure.maxY;
        return receiver.layout(min, i, Alignment.EMPTY_MAP, new ScrollPlacement(this, receiver, measure, min, 2));
    }
}
