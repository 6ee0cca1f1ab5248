/*
 * Drives one selection handle: start flags the active handle and records the start point, each
 * drag adds its delta to the running offset, and stop or cancel clears both flags.
 */
package unnamed;

/** Drags a selection handle (the start one or the end one): the state follows the drag. */
public final class DragObserverLambda implements DragObserver {
    public final SelectionState state;
    public final boolean isStartHandle;

    public DragObserverLambda(SelectionState state, boolean isStartHandle) {
        this.state = state;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onStart(long startPoint) {
        this.state.startHandle = this.isStartHandle;
        this.state.endHandle = !this.isStartHandle;
        this.state.base = startPoint;
        this.state.offset = 0L;
    }

    @Override
    public final void onDrag(long delta) {
        // Offsets pack x float bits in the high half and y in the low half, so offset (1, 2) plus
        // delta (3, -1) gives (4, 1).
        float x = Float.intBitsToFloat((int) (this.state.offset >> 32)) + Float.intBitsToFloat((int) (delta >> 32));
        float y = Float.intBitsToFloat((int) this.state.offset) + Float.intBitsToFloat((int) delta);
        // Masking y stops its sign-extended bits from overwriting x.
        this.state.offset = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public final void onStop() {
        this.state.startHandle = false;
        this.state.endHandle = false;
    }

    @Override
    public final void onCancel() {
        onStop();
    }
}
