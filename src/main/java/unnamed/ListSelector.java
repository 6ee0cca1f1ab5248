package unnamed;

/**
 * The select callbacks of ContentRenderer's reader and list screens (kinds 0 to 3 over scope, a
 * list state and the message state). It has the shape of the left-out ActionFactory (four kinds),
 * whose stores (DispatchTask2, ListLoadCoroutine) lived in the missing article-screen file:
 * running it fails with that said.
 */
public final class ListSelector implements Action5 {
    public final TaskScope scope;
    public final MutableState listState;
    public final MutableState messageState;
    public final int kind;

    public ListSelector(TaskScope scope, MutableState listState, MutableState messageState, int kind) {
        this.scope = scope;
        this.listState = listState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        throw new UnsupportedOperationException("Select action " + kind + " has no body in the first commit");
    }
}
