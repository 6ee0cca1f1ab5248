package unnamed;

/**
 * Places the child of a horizontally scrolling text field: shifted left by the scroller
 * position's offset, at the top.
 */
public final class ScrollPlacement implements Transform {
    public final ScrollLayoutModifier modifier;
    public final MeasureScope2 scope;
    public final SizedRegion placeable;
    public final int width;
    public final int kind;

    public ScrollPlacement(ScrollLayoutModifier modifier, MeasureScope2 scope, SizedRegion placeable, int width, int kind) {
        this.modifier = modifier;
        this.scope = scope;
        this.placeable = placeable;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object placementScope) {
        int x = -Math.round(this.modifier.scrollerPosition.getOffset());
        this.placeable.drawAt((long) x << 32, 0f, null);
        return kotlin.Unit.INSTANCE;
    }
}
