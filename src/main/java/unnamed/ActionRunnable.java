package unnamed;

/** A text menu action: runs its kind on the selection manager. */
public final class ActionRunnable implements Action {
    public final SelectionManager manager;
    public final int kind;

    public ActionRunnable(SelectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return manager.runAction(kind);
    }
}
