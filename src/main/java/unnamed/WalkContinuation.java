/*
 * Continuation object that re-enters SuspendOwner.download when resumed.
 */
package unnamed;

import java.nio.file.Path;

/**
 * Keeps download's intermediate values across suspension points.
 */
public final class WalkContinuation extends Continuation3 {
    public SuspendFunction2 callback;
    public final SuspendOwner owner;
    public Object result;
    public Path path;
    public int label;

    public WalkContinuation(SuspendOwner suspendOwner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendOwner;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits. download is then called with null
        // placeholders and this object as the last argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.download(null, null, null, this);
    }
}
