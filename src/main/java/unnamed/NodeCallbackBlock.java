package unnamed;

/**
 * The job CallbackHolder.launchPendingJob starts for a node: it runs the node's callback (a suspend
 * function of the node) as its whole body.
 */
public final class NodeCallbackBlock implements SuspendFunction2 {
    public final Object node;
    public final Callback2 callback;

    public NodeCallbackBlock(Object node, Callback2 callback) {
        this.node = node;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return callback.invoke(node, continuation);
    }
}
