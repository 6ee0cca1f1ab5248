package unnamed;

/** Moves a server-list entry: onReorder gets the entry and whether it moves up (kind 1) or down (kind 0). */
public final class ItemReorderAction implements Action {
    public final SuspendFunction2 onReorder;
    public final ScrollSettings entry;
    public final int kind;

    public ItemReorderAction(SuspendFunction2 onReorder, ScrollSettings entry, int kind) {
        this.onReorder = onReorder;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onReorder.invoke(this.entry, this.kind == 1);
        return kotlin.Unit.INSTANCE;
    }
}
