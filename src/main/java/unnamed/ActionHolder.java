package unnamed;

/** Keeps the interaction source an effect listens to, remembered across recompositions. */
public final class ActionHolder {
    public final SuspendAction action;

    public ActionHolder(SuspendAction action) {
        this.action = action;
    }
}
