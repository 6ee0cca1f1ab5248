package unnamed;

import android.content.Context;

/**
 * The reader's open action (ContentRenderer kind 0: host, context, message). Its work lived in the
 * missing article-screen file and no caller tells it: running it fails with that said.
 */
public final class OpenAction implements Action {
    public final HostRef host;
    public final Context context;
    public final MutableState messageState;

    public OpenAction(HostRef host, Context context, MutableState messageState) {
        this.host = host;
        this.context = context;
        this.messageState = messageState;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("The open action has no body in the first commit");
    }
}
