package unnamed;

public final class SuspendableCall extends SuspendContinuation {
    public CallDispatcher dispatcher;

    public final CallDispatcher delegate;

    public Object result;

    /**
     * resume sets the sign bit (Integer.MIN_VALUE) and keeps the other bits.
     */
    public int stateFlags;

    public SuspendableCall(CallDispatcher owner, SuspendContinuation completion) {
        super(completion);
        this.delegate = owner;
    }

    @Override
    public final Object resume(Object obj) {
        // The result must be stored before dispatch, which receives this object.
        this.result = obj;
        // flag the call as resumed before handing it back to the owner
        this.stateFlags = (this.stateFlags | Integer.MIN_VALUE);
        return this.delegate.dispatch(this);
    }
}
