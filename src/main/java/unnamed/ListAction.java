package unnamed;

/**
 * The list callbacks of ContentRenderer's reader and list screens (edit, remove, toggle, items;
 * kinds 0 to 11 over scope, a list state and the message state). It has the shape of the left-out
 * ActionDispatcher (same constructor, Transform, cases 0 to 10 and a default), whose stores
 * (ArticleScreenKt.launchAction/postUpdate, SwitchedInvoker) lived in the missing article-screen
 * file: running it fails with that said.
 */
public final class ListAction implements Transform {
    public final TaskScope scope;
    public final MutableState listState;
    public final MutableState messageState;
    public final int kind;

    public ListAction(TaskScope scope, MutableState listState, MutableState messageState, int kind) {
        this.scope = scope;
        this.listState = listState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("List action " + kind + " has no body in the first commit");
    }
}
