package unnamed;

/**
 * Selects the entry panel's first (index 0) or second (index 1) mode: the mode state takes the text
 * renderPanel compares that item with (the same hidden-string key).
 */
public final class SelectModeAction implements Action {
    public final MutableState modeState;
    public final int index;

    public SelectModeAction(MutableState modeState, int index) {
        this.modeState = modeState;
        this.index = index;
    }

    @Override
    public Object invoke() {
        this.modeState.setValue(StringPool.decode(this.index == 0 ? -3334827187023086318L : -3334827406066418414L));
        return kotlin.Unit.INSTANCE;
    }
}
