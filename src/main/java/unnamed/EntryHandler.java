package unnamed;

/**
 * The list screen's entry change (ContentRenderer kind 1: scope, entries, selection, message). Its
 * work lived in the missing article-screen file and no caller tells it: running it fails with that said.
 */
public final class EntryHandler implements Transform {
    public final TaskScope scope;
    public final MutableState entriesState;
    public final MutableState selectionState;
    public final MutableState messageState;
    public final int kind;

    public EntryHandler(TaskScope scope, MutableState entriesState, MutableState selectionState,
            MutableState messageState, int kind) {
        this.scope = scope;
        this.entriesState = entriesState;
        this.selectionState = selectionState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("Entry action " + kind + " has no body in the first commit");
    }
}
