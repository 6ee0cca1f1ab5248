package unnamed;

/**
 * The move callbacks of ContentRenderer's screens (kinds 0 to 4 over scope, a list state and the
 * message state). It has the shape of the left-out PageTask (kinds 0 to 3 and a default), whose
 * stores (StringIntAction, ArticleScreenKt.launchAction/postUpdate) lived in the missing
 * article-screen file: running it fails with that said.
 */
public final class ListHandler implements SuspendFunction2 {
    public final TaskScope scope;
    public final MutableState listState;
    public final MutableState messageState;
    public final int kind;

    public ListHandler(TaskScope scope, MutableState listState, MutableState messageState, int kind) {
        this.scope = scope;
        this.listState = listState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        throw new UnsupportedOperationException("Move action " + kind + " has no body in the first commit");
    }
}
