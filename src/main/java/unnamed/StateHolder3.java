package unnamed;

/**
 * Node made by a StateKey: holds its scroller and enabled flag, updated when the key changes.
 */
public final class StateHolder3 extends BaseTrack {
    public Scroller value;
    public boolean enabled;
}
