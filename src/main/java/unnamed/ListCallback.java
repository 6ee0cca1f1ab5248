package unnamed;

/**
 * The groups screen's move action (ContentRenderer kind 2: scope, groups, message). Its work lived
 * in the missing article-screen file and no caller tells it: running it fails with that said.
 */
public final class ListCallback implements TriFunction {
    public final TaskScope scope;
    public final MutableState groupsState;
    public final MutableState messageState;
    public final int kind;

    public ListCallback(TaskScope scope, MutableState groupsState, MutableState messageState, int kind) {
        this.scope = scope;
        this.groupsState = groupsState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        throw new UnsupportedOperationException("Group action " + kind + " has no body in the first commit");
    }
}
