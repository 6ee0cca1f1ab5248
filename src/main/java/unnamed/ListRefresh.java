package unnamed;

/**
 * The groups screen's refresh (ContentRenderer kind 2: scope, busy, message, groups). Its work lived
 * in the missing article-screen file and no caller tells it: running it fails with that said.
 */
public final class ListRefresh implements Action {
    public final TaskScope scope;
    public final MutableState busyState;
    public final MutableState messageState;
    public final MutableState groupsState;

    public ListRefresh(TaskScope scope, MutableState busyState, MutableState messageState, MutableState groupsState) {
        this.scope = scope;
        this.busyState = busyState;
        this.messageState = messageState;
        this.groupsState = groupsState;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("The groups refresh has no body in the first commit");
    }
}
