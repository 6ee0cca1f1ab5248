/*
 * Resumption frame for IntervalGate.resolvePathSuspending. invokeSuspend stores the resumed
 * result, sets the sign bit of state, and calls that method again with this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation3 {
    public ComplexColor continuation;
    public Object result;
    public NetworkEndpoint group;
    public int label;
    public int state;
    public int count;
    public kotlin.jvm.internal.Ref.ObjectRef scope;
    public final IntervalGate owner;

    public SuspendContinuation2(IntervalGate owner, Continuation3 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolvePathSuspending(null, this);
    }
}
