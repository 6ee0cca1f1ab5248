/*
 * Suspension frame for TextInputSessionKt.dispatchInput: on resumption it stores the result, sets
 * the sign bit of label, and re-enters that function passing itself.
 */
package unnamed;

public final class DispatchInputContinuation extends Continuation3 {
    public Object result;
    public int label;

    public DispatchInputContinuation(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TextInputSessionKt.dispatchInput(null, null, this);
    }
}
