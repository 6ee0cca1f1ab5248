package unnamed;

/**
 * Continuation holding the suspended state of {@link CachedPageSource#fetchToFile}.
 */
public final class StateMachineContinuation extends Continuation3 {
    public PageRequest L$0;
    public String L$1;
    /**
     * The label saved across suspensions; L$0 and L$1 hold the values fetchToFile needs after
     * resuming.
     */
    public int label;
    public Object result;
    public final CachedPageSource this$0;

    public StateMachineContinuation(CachedPageSource cachedPageSource, Continuation3 continuation) {
        super(continuation);
        this.this$0 = cachedPageSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, and fetchToFile is re-entered with null arguments, so its state
        // must come from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchToFile(null, null, null, this);
    }
}
