/*
 * Continuation frame for a suspended call. When resumed, it stores the result, marks its label and
 * re-enters the helper with itself, then reports suspension to the caller.
 */
package unnamed;

public final class SuspendRetry extends Continuation3 
{
    public int label;
    public Object result;

    public SuspendRetry(Continuation3 completion) 
    {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) 
    {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so the re-entered function can tell a
        // resume from a fresh call.
        this.label |= Integer.MIN_VALUE;

        ComposeSupport.resumeSuspended(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
