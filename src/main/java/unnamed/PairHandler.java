package unnamed;

/**
 * The reader's font pick (ContentRenderer kind 0: kind 2 over the font name and history). Its work
 * lived in the missing article-screen file and no caller tells it: running it fails with that said.
 */
public final class PairHandler implements SuspendFunction2 {
    public final int kind;
    public final MutableState fontNameState;
    public final MutableState historyState;

    public PairHandler(int kind, MutableState fontNameState, MutableState historyState) {
        this.kind = kind;
        this.fontNameState = fontNameState;
        this.historyState = historyState;
    }

    @Override
    public Object invoke(Object first, Object second) {
        throw new UnsupportedOperationException("Pair action " + kind + " has no body in the first commit");
    }
}
