/*
 * Continuation that resumes SuspendHost.run: invokeSuspend stores the incoming result, sets the
 * top bit of label, and calls run again with this continuation and null or zero for the other
 * arguments.
 */
package unnamed;

public final class SuspendContinuation6 extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendHost outer;

    public SuspendContinuation6(SuspendHost outer, Continuation3 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SuspendHost.run(this.outer, null, 0.0F, 0.0F, null, this);
    }
}
