package unnamed;

/**
 * The placement scope children are placed in: the layout direction and the width of the parent
 * (content size, used to mirror x in right-to-left layouts).
 */
public class ScrollableOps {
    public final LayoutDirection layoutDirection;
    public final int contentSize;
    /** Set while a scan places children in the reverse direction. */
    public boolean reversed;

    public ScrollableOps(LayoutDirection layoutDirection, int contentSize) {
        this.layoutDirection = layoutDirection;
        this.contentSize = contentSize;
    }

    public final LayoutDirection getLayoutDirection2() {
        return this.layoutDirection;
    }

    public final int getContentSize() {
        return this.contentSize;
    }

    static long plus(long a, long b) {
        return ((long) ((int) (a >> 32) + (int) (b >> 32)) << 32) | (((int) a + (int) b) & 0xffffffffL);
    }

    /** Places region at offset (x << 32 | y) with the layer block when given (mask bit 2 leaves it out). */
    public static void placeItem(ScrollableOps scope, SizedRegion region, long offset, Transform layer, int mask) {
        region.drawAt(plus(offset, region.packedOffset), 0.0F, (mask & 2) != 0 ? null : layer);
    }

    /** Called before a region is placed directly; placement here needs no preparation of the scope. */
    public static void prepareDraw(ScrollableOps scope, SizedRegion region) {
        region.getClass();
    }

    /** Places region at x, y. */
    public static void scrollByDelta(ScrollableOps scope, SizedRegion region, int x, int y) {
        long offset = ((long) x << 32) | (y & 0xffffffffL);
        region.drawAt(plus(offset, region.packedOffset), 0.0F, null);
    }

    /** Places region at offset, mirrored in right-to-left layouts. */
    public static void jumpTo$default(ScrollableOps scope, SizedRegion region, long offset) {
        long at = offset;
        if (scope.layoutDirection == LayoutDirection.Rtl && scope.contentSize != 0) {
            int x = scope.contentSize - region.maxX - (int) (offset >> 32);
            at = ((long) x << 32) | (offset & 0xffffffffL);
        }
        region.drawAt(plus(at, region.packedOffset), 0.0F, null);
    }

    public static void scheduleScroll$default(ScrollableOps scope, SizedRegion region, long offset, long duration,
            int mask) {
        jumpTo$default(scope, region, offset);
    }

    /** Places region at x, y with layer (mask bit 4 leaves layer out). */
    public static void scrollTo$default(ScrollableOps scope, SizedRegion region, int x, int y, Transform layer,
            int mask) {
        long offset = ((long) x << 32) | (y & 0xffffffffL);
        region.drawAt(plus(offset, region.packedOffset), 0.0F, (mask & 8) != 0 ? null : layer);
    }

    /** Places region at x, y (mirrored in right-to-left layouts). */
    public static void scrollToEdge(ScrollableOps scope, SizedRegion region, int x, int y) {
        jumpTo$default(scope, region, ((long) x << 32) | (y & 0xffffffffL));
    }

    /** Places region at x, y with layer (mask bit 4 leaves layer out), mirrored in right-to-left layouts. */
    public static void scrollBy(ScrollableOps scope, SizedRegion region, int x, int y, Transform layer, int mask) {
        long at = ((long) x << 32) | (y & 0xffffffffL);
        if (scope.layoutDirection == LayoutDirection.Rtl && scope.contentSize != 0) {
            at = ((long) (scope.contentSize - region.maxX - x) << 32) | (y & 0xffffffffL);
        }
        region.drawAt(plus(at, region.packedOffset), 0.0F, (mask & 8) != 0 ? null : layer);
    }

    /** A length in dp as whole pixels; the placement scope carries no density, so one dp is one pixel. */
    public int dpToPx(float value) {
        return Math.round(value);
    }

    /** Places region at x, y with zIndex. */
    public final void scrollByFloat(SizedRegion region, int x, int y, float zIndex) {
        long offset = ((long) x << 32) | (y & 0xffffffffL);
        region.drawAt(plus(offset, region.packedOffset), zIndex, null);
    }
}
