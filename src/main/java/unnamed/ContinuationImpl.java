/*
 * Resumes a suspended CachedPageSource.fetch: invokeSuspend stores the incoming result, marks
 * label and re-enters fetch with this continuation.
 */
package unnamed;

public final class ContinuationImpl extends Continuation3 {
    public VoiceKind stateHolder;
    public Object result;
    public int label;
    public final CachedPageSource owner;

    public ContinuationImpl(CachedPageSource source, Continuation3 completion) {
        super(completion);
        owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entry. fetch gets null arguments and false, so any
        // saved state comes from this object.
        label |= 0x80000000;
        return owner.fetch(null, null, false, this);
    }
}
