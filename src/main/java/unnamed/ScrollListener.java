package unnamed;

/** A listener told about each scroll of a Scroller; owner is what it reports to (a Transform gets the delta). */
public final class ScrollListener {
    public final int kind;
    public final Object owner;

    public ScrollListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onScroll(Scroller scroller, float delta) {
        if (this.owner instanceof Transform) {
            ((Transform) this.owner).invoke(delta);
        }
    }
}
