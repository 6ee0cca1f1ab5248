/*
 * Holds the suspended state of ProgressRunner.process between resumptions: invokeSuspend stores
 * the resumed value, sets the sign bit of stateBits and calls process again with null arguments
 * and itself, so process continues from its saved fields.
 */
package unnamed;

public final class SuspendContinuation8 extends Continuation3 {
    public final ProgressRunner owner;
    public CallerScope stateMachine;
    public ProgressRunner collector;
    public KindedNode context;
    public Object result;
    public int stateBits;

    public SuspendContinuation8(ProgressRunner cornerButt, Continuation3 round) {
        super(round);
        this.owner = cornerButt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return ProgressRunner.process(this.owner, null, null, this);
    }
}
