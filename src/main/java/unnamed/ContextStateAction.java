package unnamed;

import android.content.Context;

/**
 * The groups screen's context action (ContentRenderer kind 2: context, busy, message, groups). Its
 * work lived in the missing article-screen file and no caller tells it: running it fails with that said.
 */
public final class ContextStateAction implements Action {
    public final Context context;
    public final MutableState busyState;
    public final MutableState messageState;
    public final MutableState groupsState;
    public final int kind;

    public ContextStateAction(Context context, MutableState busyState, MutableState messageState,
            MutableState groupsState, int kind) {
        this.context = context;
        this.busyState = busyState;
        this.messageState = messageState;
        this.groupsState = groupsState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("Context action " + kind + " has no body in the first commit");
    }
}
