package unnamed;

/**
 * The reader's option setters (ContentRenderer: kind 1 display options, 2 layout options, 3 name
 * pick, 4 the other screen's items): the chosen value becomes the state's value. What the missing
 * article screen did with history (the second state) is not known; it is kept and not used.
 */
public final class NumVal implements Transform {
    public final MutableState state;
    public final MutableState historyState;
    public final int kind;

    public NumVal(MutableState state, MutableState historyState, int kind) {
        this.state = state;
        this.historyState = historyState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
