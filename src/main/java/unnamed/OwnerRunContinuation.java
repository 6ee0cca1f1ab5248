package unnamed;

/** Saved state of SuspendOwner.runCached across the block's suspension. */
public final class OwnerRunContinuation extends Continuation3 {
    public final SuspendOwner owner;
    /** Resume point; the sign bit marks a resumed call. */
    public int label;
    /** The value the call was resumed with. */
    public Object result;

    public OwnerRunContinuation(SuspendOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        try {
            return owner.runCached(null, this);
        } catch (Exception e) {
            throw Continuation3.Companion.sneakyThrow(e);
        }
    }
}
