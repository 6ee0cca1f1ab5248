/*
 * Holds a layout owner, a subcompose state attached after construction, and three HostUpdateAction
 * callbacks, each built with this holder and a distinct variant 0, 1 or 2.
 */
package unnamed;

public final class SubcomposeHolder {
    public SubcomposeState attachedState;
    public final LayoutOwner owner;
    public final HostUpdateAction measurePolicyNode;
    public final HostUpdateAction measureCallbackNode;
    public final HostUpdateAction layoutCallbackNode;

    public SubcomposeHolder(LayoutOwner owner) {
        this.owner = owner;
        this.measurePolicyNode = new HostUpdateAction(this, 2);
        this.measureCallbackNode = new HostUpdateAction(this, 0);
        this.layoutCallbackNode = new HostUpdateAction(this, 1);
    }

    /**
     * attachedState must be set before this is called. Otherwise ThrowHelper is given the message
     * about the missing attachment.
     */
    public final SubcomposeState requireState() {
        SubcomposeState state = this.attachedState;
        if (state != null) {
            return state;
        }
        ThrowHelper.throwIllegalArgumentMessage("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
