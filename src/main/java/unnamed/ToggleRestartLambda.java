package unnamed;

import kotlin.Unit;

/**
 * Composes LazyFactory.RenderToggle again with the arguments it was first called with.
 */
public final class ToggleRestartLambda implements SuspendFunction2 {
    public final boolean isStartHandle;
    public final AnchorSide anchor;
    public final SelectionState state;
    public final int changed;

    public ToggleRestartLambda(boolean isStartHandle, AnchorSide anchor, SelectionState state, int changed) {
        this.isStartHandle = isStartHandle;
        this.anchor = anchor;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        LazyFactory.RenderToggle(isStartHandle, anchor, state, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
