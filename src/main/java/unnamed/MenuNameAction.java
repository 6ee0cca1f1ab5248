package unnamed;

/** The card menu's action for one name; no caller shows what it does. */
public final class MenuNameAction implements Action {
    public final String name;
    public final MutableState state;
    public final StateMap stateMap;
    public final MutableState secondState;

    public MenuNameAction(String name, MutableState state, StateMap stateMap, MutableState secondState) {
        this.name = name;
        this.state = state;
        this.stateMap = stateMap;
        this.secondState = secondState;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
