package unnamed;

/**
 * The end of a document pick started from a screen (kind 2): the screen's active flag is cleared,
 * and a picked document (not a cancellation) goes to the controller.
 */
public final class PickResultCallback implements ResultCallback {
    public final Transform controller;
    public final MutableState activeState;
    public final int kind;

    public PickResultCallback(Transform controller, MutableState activeState, int kind) {
        this.controller = controller;
        this.activeState = activeState;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        this.activeState.setValue(Boolean.FALSE);
        if (result != null) {
            this.controller.invoke(result);
        }
    }
}
