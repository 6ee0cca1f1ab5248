package unnamed;

/** Saved state of SyncPolicy.fetchMessageAsync across its suspension. */
public final class FetchContinuation extends Continuation3 {
    public final SyncPolicy owner;
    /** Resume point; the sign bit marks a resumed call. */
    public int label;
    /** The value the call was resumed with. */
    public Object result;

    public FetchContinuation(SyncPolicy owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        try {
            return owner.fetchMessageAsync(null, this);
        } catch (Exception e) {
            throw Continuation3.Companion.sneakyThrow(e);
        }
    }
}
