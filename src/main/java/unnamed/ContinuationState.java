package unnamed;

/**
 * Keeps one suspended call alive: the value it resumed with and the label saying where to
 * continue.
 */
public final class ContinuationState extends Continuation3 {
    public ListState2 context;

    public Object result;

    public int label;

    public ContinuationState(Continuation3 result) {
        super(result);
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        this.result = invoke;
        // Sign bit marks this continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.runSuspend(null, this);
    }
}
