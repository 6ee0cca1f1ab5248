package unnamed;

/** The card menu's default card action; no caller shows what it does. */
public final class EnqueueTask implements Action {
    public final MutableState state;
    public final StateMap stateMap;
    public final MutableState secondState;
    public final int kind;

    public EnqueueTask(MutableState state, StateMap stateMap, MutableState secondState, int kind) {
        this.state = state;
        this.stateMap = stateMap;
        this.secondState = secondState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
