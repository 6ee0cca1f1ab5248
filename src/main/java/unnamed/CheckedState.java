package unnamed;

/**
 * A pinnable item of a lazy list: while pinned (count > 0) it stays composed and it pins the
 * container it sits in (parent), which themeState tracks.
 */
public final class CheckedState {
    public final Object key;
    public final Object pinnedItems;
    public int alpha = -1;
    public int count;
    public CheckedState parent;
    public final StateProvider themeState = StateFactory.stateOf(null);

    public CheckedState(Object key, Object pinnedItems) {
        this.key = key;
        this.pinnedItems = pinnedItems;
    }

    /** Pins the item; the first pin also pins the enclosing container. */
    public final CheckedState pin() {
        if (this.count == 0) {
            CheckedState container = (CheckedState) this.themeState.getValue();
            if (container != null) {
                container.pin();
            }
            this.parent = container;
        }
        this.count++;
        return this;
    }

    /** Releases one pin; the last release releases the enclosing container. */
    public final void release() {
        if (this.count <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        this.count--;
        if (this.count == 0 && this.parent != null) {
            this.parent.release();
            this.parent = null;
        }
    }
}
