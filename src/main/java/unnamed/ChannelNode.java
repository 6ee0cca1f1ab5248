package unnamed;

/**
 * Relays layout changes for one owner, ignoring calls once the owner's pending node changes.
 */
public final class ChannelNode {
    public final StateHolder4 owner;

    public final DrawListener state;

    public ChannelNode(StateHolder4 owner, DrawListener state) {
        this.owner = owner;
        this.state = state;
    }

    // Forwards the change only while this node is still the owner's pending one.
    public final void casNext(ClickHandler cur, ClickHandler next) {
        // ChannelNode does not override equals, so this is an identity check against the pending
        // node.
        if (ObjectUtils.areEqual((ChannelNode) this.owner.pending.get(), this)) {
            this.state.onLayoutChanged(cur, next);
        }
    }
}
