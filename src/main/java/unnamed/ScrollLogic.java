package unnamed;

/**
 * Turns drags into scrolling of a Scroller along one axis: offsets are packed floats (x << 32 |
 * y), a reversed direction flips the sign, and dispatch scrolls and reports what was consumed.
 */
public final class ScrollLogic {
    public final Scroller state;
    public final boolean vertical;
    public final boolean reverseDirection;
    public final ScrollLogic scope = this;

    public ScrollLogic(Scroller state, boolean vertical, boolean reverseDirection) {
        this.state = state;
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
    }

    public final float reverse(float value) {
        return this.reverseDirection ? -value : value;
    }

    public final long toOffset(float value) {
        float x = this.vertical ? 0.0F : value;
        float y = this.vertical ? value : 0.0F;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public final float toFloat(long offset) {
        return this.vertical ? Float.intBitsToFloat((int) offset) : Float.intBitsToFloat((int) (offset >> 32));
    }

    /** Scrolls by offset for source; returns the part of offset that scrolled. */
    public final long dispatch(ScrollLogic scope, long offset, int source) {
        float delta = toFloat(offset);
        float before = this.state.scrollPosition;
        this.state.scrollBy(delta, this.state.currentPage());
        return toOffset(this.state.scrollPosition - before);
    }
}
