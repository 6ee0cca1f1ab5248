package unnamed;

/**
 * The server-list editor's field setters (kinds 7 search, 8 host, 9 path): the typed text becomes
 * the state's value.
 */
public final class TextFieldSetter implements Transform {
    public final MutableState state;
    public final int kind;

    public TextFieldSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        this.state.setValue((String) text);
        return kotlin.Unit.INSTANCE;
    }
}
