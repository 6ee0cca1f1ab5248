package unnamed;

/** Holds a state that combined insets are written to. */
public final class MutableStateHolder2 {
    public final MutableState state;

    public MutableStateHolder2(MutableState state) {
        this.state = state;
    }
}
