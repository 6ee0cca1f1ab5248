package unnamed;

/**
 * The reader's imports through the host (ContentRenderer kind 0): items (host, items, name,
 * message) and fonts (host, fonts, font name, history, message). Their work lived in the missing
 * article-screen file and no caller tells it: running one fails with that said.
 */
public final class HostHandler implements SuspendFunction2 {
    public final HostRef host;
    public final MutableState listState;
    public final MutableState nameState;
    public final MutableState historyState;
    public final MutableState messageState;

    public HostHandler(HostRef host, MutableState listState, MutableState nameState, MutableState messageState) {
        this(host, listState, nameState, null, messageState);
    }

    public HostHandler(HostRef host, MutableState listState, MutableState nameState, MutableState historyState,
            MutableState messageState) {
        this.host = host;
        this.listState = listState;
        this.nameState = nameState;
        this.historyState = historyState;
        this.messageState = messageState;
    }

    @Override
    public Object invoke(Object first, Object second) {
        throw new UnsupportedOperationException("The host import has no body in the first commit");
    }
}
