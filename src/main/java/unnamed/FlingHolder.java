package unnamed;

/** Holds the scroll behaviour whose default fling a scroll container asks for. */
public final class FlingHolder {
    public final Scrollable behavior;

    public FlingHolder(Scrollable behavior) {
        this.behavior = behavior;
    }
}
