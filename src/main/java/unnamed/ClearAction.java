package unnamed;

/** The draft editor's clear button: empties the title and runs onClear. */
public final class ClearAction implements Action {
    public final int kind;
    public final Action onClear;
    public final MutableState titleState;

    public ClearAction(int kind, Action onClear, MutableState titleState) {
        this.kind = kind;
        this.onClear = onClear;
        this.titleState = titleState;
    }

    @Override
    public Object invoke() {
        this.titleState.setValue("");
        this.onClear.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
