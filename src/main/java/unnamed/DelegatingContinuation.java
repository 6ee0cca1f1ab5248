/*
 * Resumes a suspended step by storing the result it was given, setting the sign bit of stateFlags
 * and calling the delegate's awaitValue again with this object as the continuation.
 */
package unnamed;

public final class DelegatingContinuation extends Continuation3 {
    public final StateEmitter delegate;
    public Object result;
    public int stateFlags;

    public DelegatingContinuation(StateEmitter stateProvider, Continuation3 completion) {
        super(completion);
        this.delegate = stateProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the top bit and leaves the lower state bits
        // unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        Object awaitValue = this.delegate.awaitValue(this);
        return awaitValue;
    }
}
