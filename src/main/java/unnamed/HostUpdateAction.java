/*
 * Runs as a two-argument callback on a SubcomposeHolder, where kind picks one of three updates.
 * Kind 0 sets the policy on the holder's state. Kind 1 posts a ContentUpdate to a UiNode. Any
 * other kind attaches the holder to that node's shared SubcomposeState and brings the state's
 * owner in line with the holder's.
 */
package unnamed;

import kotlin.Unit;

public final class HostUpdateAction extends SuspendLambda2 implements SuspendFunction2 {
    public final int kind;
    public final SubcomposeHolder node;

    public HostUpdateAction(SubcomposeHolder node, int i) {
        super(2);
        this.kind = i;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 reads only the second argument, while kind 1 and the default case cast the first
        // argument to UiNode.
        switch (kind) {
            case 0:
                SubcomposePolicy policy = (SubcomposePolicy) obj2;
                this.node.requireState().policy = policy;
                return Unit.INSTANCE;
            case 1:
                UiNode nodeInfo2 = (UiNode) obj;
                SuspendFunction2 block = (SuspendFunction2) obj2;
                SubcomposeState state = this.node.requireState();
                // The key is read from the state when the update is posted and travels with the
                // block inside the ContentUpdate.
                String key = state.key;
                nodeInfo2.post(new ContentUpdate(state, block, key));
                return Unit.INSTANCE;
            default:
                UiNode nodeInfo3 = (UiNode) obj;
                LayoutOwner subcomposeOwner = this.node.owner;
                SubcomposeState subcomposeState2 = nodeInfo3.subcomposeState;
                // State is created once per node and shared by later attachments.
                if (subcomposeState2 == null) {
                    subcomposeState2 = new SubcomposeState(nodeInfo3, subcomposeOwner);
                    nodeInfo3.subcomposeState = subcomposeState2;
                }
                // attachedState is set before requireState is called, so the following reset and
                // owner check act on the node's shared state.
                this.node.attachedState = subcomposeState2;
                this.node.requireState().reset();
                SubcomposeState state2 = this.node.requireState();
                // When the shared state belongs to a different LayoutOwner, it takes the holder's
                // owner, is set inactive, and its slot is marked dirty through UiNode.markDirty.
                if (state2.owner != subcomposeOwner) {
                    state2.owner = subcomposeOwner;
                    state2.setActive(false);
                    UiNode.markDirty(state2.slotId, false, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
