package unnamed;

/**
 * A vertical scrolling node that brings requested bounds into its viewport: its size, its scroll
 * position, the requests it still has to serve, and the bounds of its focused child.
 */
public final class ScrollIntoViewNode {
    public final ScrollErrorDialog list = new ScrollErrorDialog();
    public long lastOffset = -1L;
    public float viewportHeight;
    public float scrollPosition;
    public boolean animationLaunched;
    public Action anchorProvider = () -> null;

    public long getCurrentOffset() {
        return packed(0f, scrollPosition);
    }

    /** The scroll (two packed floats) that brings rect into the viewport; 0 when it is inside. */
    public long calculateOffset(Limits rect, long currentOffset, long size) {
        return packed(0f, distance(rect.top, rect.bottom, viewportHeight));
    }

    public static boolean isWithinBounds(ScrollIntoViewNode node, Limits bounds, long offset, long size, int mask) {
        return distance(bounds.top, bounds.bottom, node.viewportHeight) == 0f;
    }

    /** What is left to scroll for the newest request, less what the animation already scrolled. */
    public static float computeOffset(ScrollIntoViewNode node, ScrollAnimationState state, long size) {
        RequestVector vector = node.list.vec;
        for (int index = vector.size - 1; index >= 0; index--) {
            Limits bounds = (Limits) ((ViewRequest) vector.content[index]).action.invoke();
            if (bounds != null) {
                return distance(bounds.top, bounds.bottom, node.viewportHeight) - state.scrolled;
            }
        }
        Limits anchor = node.animationLaunched ? (Limits) node.anchorProvider.invoke() : null;
        return anchor == null ? 0f : distance(anchor.top, anchor.bottom, node.viewportHeight) - state.scrolled;
    }

    static float distance(float start, float end, float viewport) {
        if (start >= 0f && end <= viewport) {
            return 0f;
        }
        return end - start > viewport || start < 0f ? start : end - viewport;
    }

    static long packed(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
