/*
 * A continuation for a call to `StringDecoder.runUntilSettled`. On resume it stores the result,
 * sets the top bit of `flags`, and calls that function again, passing itself.
 */
package unnamed;

public final class SuspendContinuation10 extends Continuation3 {
    public Object result;
    public int flags;
    public CoroutineCallback delegate;
    public ListState2 scope;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return StringDecoder.runUntilSettled(null, null, this);
    }

    public SuspendContinuation10(Continuation3 continuation) {
        super(continuation);
    }
}
