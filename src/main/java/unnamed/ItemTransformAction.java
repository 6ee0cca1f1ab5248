package unnamed;

/** A server-list entry's action: kind 0 edit, kind 1 delete; both hand the entry to their callback. */
public final class ItemTransformAction implements Action {
    public final Transform callback;
    public final ScrollSettings entry;
    public final int kind;

    public ItemTransformAction(Transform callback, ScrollSettings entry, int kind) {
        this.callback = callback;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.entry);
        return kotlin.Unit.INSTANCE;
    }
}
