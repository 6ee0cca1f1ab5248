package unnamed;

/** Sets a boolean state: kind 8 turns it on, any other kind (9) turns it off. */
public final class StateToggle implements Action {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.valueOf(this.kind == 8));
        return kotlin.Unit.INSTANCE;
    }
}
