/*
 * Continuation that records the resumed result, sets the top bit of label, then re-enters
 * ListState2.process with itself.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation3 {
    public StateSource source;
    public Object result;
    public int label;

    public ResultContinuation2(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ListState2.process(null, this);
    }
}
