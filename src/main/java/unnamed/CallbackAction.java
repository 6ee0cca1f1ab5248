package unnamed;

/** A button of the log screen: tells callback whether it ends the report (kind 0, dismiss) or not (1, cancel). */
public final class CallbackAction implements Action {
    public final Transform callback;
    public final int kind;

    public CallbackAction(Transform callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.valueOf(this.kind == 0));
        return kotlin.Unit.INSTANCE;
    }
}
