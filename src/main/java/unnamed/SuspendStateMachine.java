/*
 * Carries the saved fields of a suspended GraphCoordinator.synchronize call; invokeSuspend records
 * the resumed value, sets the state's sign bit and calls synchronize again with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.Iterator;

public final class SuspendStateMachine extends Continuation3 {

    public int state;
    public SourceHandle source;
    public Iterator iterator;
    public CoroutineContext context;
    public ViewQueue scope;
    public Element current;
    public boolean flagA;
    public boolean flagB;
    public Object result;

    public SuspendStateMachine(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        // Whatever synchronize returns is handed straight back to the caller.
        return GraphCoordinator.synchronize(null, null, null, null, false, false, this);
    }
}
