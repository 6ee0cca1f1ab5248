package unnamed;

/** A row's click: hands the row's entry to the action (kind tells the call sites apart). */
public final class EntryActionLambda implements Action {
    public final int kind;
    public final Transform action;
    public final Object entry;

    public EntryActionLambda(int kind, Transform action, Object entry) {
        this.kind = kind;
        this.action = action;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        this.action.invoke(this.entry);
        return kotlin.Unit.INSTANCE;
    }
}
