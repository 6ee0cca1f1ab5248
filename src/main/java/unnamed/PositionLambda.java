package unnamed;

/**
 * The position of the start or end selection handle, read from the selection state each time.
 */
public final class PositionLambda implements PositionSupplier {
    public final SelectionState state;
    public final boolean isStartHandle;

    public PositionLambda(SelectionState state, boolean isStartHandle) {
        this.state = state;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public long provide() {
        return isStartHandle ? state.base : state.offset;
    }
}
