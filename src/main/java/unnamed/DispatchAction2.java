package unnamed;

import kotlin.Unit;

/**
 * Composable body with bound parameters: when the composer decides to execute, it calls
 * ComposeSupport.updateSelectionAt with the key derived from info and a composable lambda wrapping
 * a ComposeBody of the timeout, flag, handler and listener; otherwise it skips the group.
 */
public final class DispatchAction2 implements SuspendFunction2 {
    public final FlingConfig info;
    public final long timeoutMillis;
    public final boolean flag;
    public final FlowCollector handler;
    public final Listener listener;

    public DispatchAction2(FlingConfig info, long timeoutMillis, boolean flag, FlowCollector handler, Listener listener) {
        this.info = info;
        this.timeoutMillis = timeoutMillis;
        this.flag = flag;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer comp = (Composer) composer;
        int flagValue = (Integer) flags;
        // The second argument is false only when the low two bits equal 2; e.g. flags 6 give 6&3 =
        // 2.
        if (comp.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            ComposeSupport.updateSelectionAt(ComposeRuntime.CURRENT.keyOf(info), ComposableLambdas.composableLambda(1260045569, new ComposeBody(timeoutMillis, flag, handler, listener), comp), comp, 56);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
