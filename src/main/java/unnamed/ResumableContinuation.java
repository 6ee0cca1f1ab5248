/*
 * Resumes by storing the result it was given, setting the sign bit of stateFlags and calling
 * FileBuffers.awaitResult again with two nulls and this object as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends Continuation3 {
    public Action owner;
    public Object result;
    public int stateFlags;

    public ResumableContinuation(Continuation3 delegate) {
        super(delegate);
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        Object awaited = FileBuffers.awaitResult(null, null, this);
        return awaited;
    }
}
