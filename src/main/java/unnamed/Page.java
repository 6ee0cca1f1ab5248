package unnamed;

/**
 * One measured layout of a lazy list: the visible items (main-axis offsets and sizes with spacing),
 * the first visible item and how far it is scrolled, and the viewport. findPage moves it by a scroll
 * delta when that needs no new measure pass.
 */
public final class Page {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final int[] offsets;
    public final int[] sizes;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final boolean canScrollForward;
    public final float consumedScroll;

    public Page(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int[] offsets, int[] sizes,
            int viewportStartOffset, int viewportEndOffset, boolean canScrollForward, float consumedScroll) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.offsets = offsets;
        this.sizes = sizes;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
    }

    /**
     * This page scrolled by delta (positive scrolls back towards the start), or null when the delta
     * would change the first or last visible item, so a new measure pass is needed.
     * updateAnimations is kept for the callers; item placement animations are not tracked here.
     */
    public final Page findPage(int delta, boolean updateAnimations) {
        int count = offsets.length;
        if (count == 0) {
            return null;
        }
        int newOffset = firstVisibleItemScrollOffset - delta;
        if (newOffset < 0 || newOffset >= sizes[0]) {
            return null;
        }
        int last = count - 1;
        boolean canApply;
        if (delta < 0) {
            int toFirstChange = offsets[0] + sizes[0] - viewportStartOffset;
            int toLastChange = offsets[last] + sizes[last] - viewportEndOffset;
            canApply = Math.min(toFirstChange, toLastChange) > -delta;
        } else {
            int toFirstChange = viewportStartOffset - offsets[0];
            int toLastChange = viewportEndOffset - offsets[last];
            canApply = Math.min(toFirstChange, toLastChange) > delta;
        }
        if (!canApply) {
            return null;
        }
        int[] moved = new int[count];
        for (int i = 0; i < count; i++) {
            moved[i] = offsets[i] + delta;
        }
        return new Page(firstVisibleItemIndex, newOffset, moved, sizes, viewportStartOffset, viewportEndOffset,
                canScrollForward || delta > 0, delta);
    }
}
