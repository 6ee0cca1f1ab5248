package unnamed;

/** The subcomposition state of one layout node: its policy, owner, content and active flag. */
public final class SubcomposeState {
    public final UiNode slotId;
    public LayoutOwner owner;
    public SubcomposePolicy policy;
    public String key;
    public SuspendFunction2 content;
    public boolean active = true;

    public SubcomposeState(UiNode node, LayoutOwner owner) {
        this.slotId = node;
        this.owner = owner;
    }

    public final void reset() {
        this.content = null;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }
}
