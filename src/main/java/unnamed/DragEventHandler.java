/*
 * Android drag listener that routes each DragEvent by action to a shared NodeLink state and a
 * registry of drop targets. A drag start traverses the state with a start action, records in a
 * FlagState whether the drag was accepted, and refreshes every registered target; a drag end
 * traverses with an end action and empties the registry. Location, drop, enter and exit events go
 * straight to the state.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, DragSource {

    public final NodeLink dragState;
    public final DropTargetRegistry dropTargets;
    public final DragTracker dragHandler;

    public DragEventHandler() {
        NodeLink state = new NodeLink();
        // The state starts with timestamp 0.
        state.timestamp = 0L;
        this.dragState = state;
        this.dropTargets = new DropTargetRegistry();
        this.dragHandler = new DragTracker(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        Canvas2 wrapper = new Canvas2(22, event);
        int action = event.getAction();
        TraversalControl continueTraversal = TraversalControl.ContinueTraversal;
        DropTargetRegistry targets = this.dropTargets;
        NodeLink state = this.dragState;
        switch (action) {
            // ACTION_DRAG_STARTED: the returned accepted flag tells Android whether this view
            // wants the rest of the drag's events.
            case 1: {
                FlagState status = new FlagState();
                DragStartAction startAction = new DragStartAction(wrapper, state, status);
                // The action is applied to the root first; descendants are visited only when it
                // answers ContinueTraversal.
                if (startAction.apply(state) == continueTraversal) {
                    TraversalHelper.traverse(state, startAction);
                }

                boolean accepted = status.value;
                targets.getClass();
                IndexedIterator targetIterator = new IndexedIterator(targets);
                while (targetIterator.hasNext()) {
                    ((NodeLink) targetIterator.next()).refresh();
                }

                return accepted;
            }
            // ACTION_DRAG_LOCATION.
            case 2:
                state.select(wrapper);
                return false;
            // ACTION_DROP: the drop counts as handled only when the state has an active target.
            case 3:
                return state.hasActive();
            // ACTION_DRAG_ENDED: targets are cleared after the traversal so the next drag starts
            // with an empty registry.
            case 4: {
                DragEndAction endAction = new DragEndAction(11, wrapper);
                if (endAction.apply(state) == continueTraversal) {
                    TraversalHelper.traverse(state, endAction);
                }

                targets.clear();
                return false;
            }
            // ACTION_DRAG_ENTERED, then ACTION_DRAG_EXITED below.
            case 5:
                state.pause();
                return false;
            case 6:
                state.dispose();
                return false;
            default:
                return false;
        }
    }
}
