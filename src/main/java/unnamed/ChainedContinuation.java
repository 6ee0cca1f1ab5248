/*
 * A continuation that stores the value it is resumed with and then calls its parent's invoke
 * again, passing itself so the parent can read result and state.
 */
package unnamed;

public final class ChainedContinuation extends Continuation3 {

    public final FirstDelegate parent;
    public Object result;
    public int state;

    public StackFrame frame;

    public boolean isCompleted;
    public FirstDelegate owner;

    public ChainedContinuation(FirstDelegate parent, Continuation3 c) {
        super(c);
        this.parent = parent;
    }

    @Override
    public final Object resumeWith(Object completion) {
        this.result = completion;
        // Sets the sign bit of state and leaves the lower bits unchanged, before control goes back
        // to the parent.
        state |= Integer.MIN_VALUE;
        return parent.invoke(false, this);
    }
}
