package unnamed;

/** The typefaces resolved so far that may still change, newest first; value is this one's typeface. */
public final class PathState {
    public final Resolved state;
    public final PathState next;
    public final Object value;

    public PathState(Resolved state, PathState next) {
        this.state = state;
        this.next = next;
        this.value = state.value;
    }
}
