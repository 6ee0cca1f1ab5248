/*
 * Continuation for SuspendOwner.fetchSearchPage: resuming it stores the delivered result, sets the
 * label's sign bit and calls that method again with this continuation.
 */
package unnamed;

public final class OwnerContinuation2 extends Continuation3 {
    public final SuspendOwner owner;
    public int label;
    public SpeechSpec state;
    public Object result;

    public OwnerContinuation2(SuspendOwner suspendOwner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The stored result is what fetchSearchPage sees on re-entry.
        this.result = obj;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.fetchSearchPage(this.owner, null, null, this);
    }
}
