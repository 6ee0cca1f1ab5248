/*
 * Resumes SuspendOwner.runCached: invokeSuspend stores the delivered result, sets the sign bit of
 * label and calls runCached again with this continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation3 {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public ResumeContinuation2(SuspendOwner suspendOwner, Continuation3 completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runCached(null, this);
    }
}
