package unnamed;

import android.content.Context;

/**
 * File actions of ContentRenderer: kind 1 share and kind 2 export (the files screen), kind 3 the
 * groups screen's host action. Their work lived in the missing article-screen file and no caller
 * tells it: running one fails with that said.
 */
public final class HostAction implements Transform {
    public final HostRef host;
    public final Context context;
    public final MutableState filesState;
    public final MutableState busyState;
    public final MutableState messageState;
    public final int kind;

    public HostAction(HostRef host, Context context, MutableState filesState, MutableState messageState, int kind) {
        this.host = host;
        this.context = context;
        this.filesState = filesState;
        this.busyState = null;
        this.messageState = messageState;
        this.kind = kind;
    }

    public HostAction(Context context, MutableState busyState, MutableState messageState) {
        this.host = null;
        this.context = context;
        this.filesState = null;
        this.busyState = busyState;
        this.messageState = messageState;
        this.kind = 3;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("File action " + kind + " has no body in the first commit");
    }
}
