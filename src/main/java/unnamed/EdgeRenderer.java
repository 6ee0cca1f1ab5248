package unnamed;

/**
 * Places a box's child by the box's alignment: the child's size is aligned in the box's size and
 * the child placed at that offset (the layout direction is the alignment's to apply).
 */
public final class EdgeRenderer {
    private EdgeRenderer() {
    }

    public static void draw(ScrollableOps scope, SizedRegion child, ChildMeasurable measurable,
            LayoutDirection layoutDirection, int boxWidth, int boxHeight, BoxAlignment alignment) {
        long size = ((long) child.maxX << 32) | (child.maxY & 0xffffffffL);
        long space = ((long) boxWidth << 32) | (boxHeight & 0xffffffffL);
        long offset = alignment.align(size, space, layoutDirection);
        ScrollableOps.scrollByDelta(scope, child, (int) (offset >> 32), (int) offset);
    }
}
