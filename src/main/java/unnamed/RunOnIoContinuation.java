/*
 * Holds runOnIo's result and resume label across a suspension, then re-enters runOnIo with this
 * frame, its label's sign bit set.
 */
package unnamed;

/** The frame of AudioCache.runOnIo. */
public final class RunOnIoContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final AudioCache owner;

    public RunOnIoContinuation(AudioCache owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runOnIo(null, this);
    }
}
