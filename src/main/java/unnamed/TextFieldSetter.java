package unnamed;

/**
 * The text fields' setters: the server-list editor's (kinds 7 search, 8 host, 9 path), the record list's
 * search (10), the draft editor's fields (23 to 25) and the preset fields (6 to 8, 8 holding a TextValue). The
 * typed text becomes the state's value.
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
        this.state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
