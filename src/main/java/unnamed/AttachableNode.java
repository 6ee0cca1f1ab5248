/*
 * Tracks whether a node is attached and keeps its latest Limits state. When cacheEnabled is set,
 * getState asks the resolver for fresh Limits and keeps the last non-null answer; otherwise it
 * returns the stored value. attach and detach write the attach state and a back-reference into the
 * node's CallbackHolder. detach also releases the scope, which getScope creates only when first
 * needed. getSize reads the size of whatever getState returns.
 */
package unnamed;

public final class AttachableNode extends BaseException implements Attachable {
    public RunningJob owner;
    public TaskScope scope;
    public CallbackHolder node;
    public Transform enterHandler;
    public Transform exitHandler;
    public Transform resolver;
    public final PageCountHolder lazyState;
    public Limits currentState;

    public AttachableNode(CallbackHolder node,
            Transform enterHandler,
            Transform exitHandler,
            Transform resolver) {
        this.node = node;
        this.enterHandler = enterHandler;
        this.exitHandler = exitHandler;
        this.resolver = resolver;
        this.lazyState = Digest.lazy(new TaskDispatcher(9, this));
        this.currentState = Limits.DEFAULT;
    }

    @Override
    public final Limits getState(TimeWarp timeWarp) {
        // With caching off the resolver is never called, and the stored state is returned; it
        // starts as Limits.DEFAULT.
        if (!cacheEnabled) {
            return currentState;
        }
        Limits fetched = (Limits) resolver.apply(timeWarp);
        // A null answer from the resolver keeps the previous state instead of overwriting it.
        if (fetched == null) {
            return currentState;
        }
        currentState = fetched;
        return fetched;
    }

    @Override
    public final LazyState getLazyState() {
        return (LazyState) lazyState.getValue();
    }

    @Override
    public final void attach() {
        CallbackHolder callbackHolder = this.node;
        callbackHolder.second = AttachState.Attached;
        // Setting first to this node lets the holder reach its owner; detach clears it back to
        // null.
        callbackHolder.first = this;
    }

    @Override
    public final void detach() {
        CallbackHolder callbackHolder = this.node;
        callbackHolder.second = AttachState.Detached;
        callbackHolder.first = null;
        // The node's coroutines end with it.
        if (this.scope != null) {
            ScopeFactory.release(this.scope, null);
            // Clearing the field after release makes a later getScope build a new scope instead of
            // reusing the cancelled one.
            this.scope = null;
        }
    }

    /** The node's coroutine scope (main thread), made on first use and cancelled on detach. */
    public final TaskScope getScope() {
        if (this.scope == null) {
            this.scope = ScopeFactory.create(JobFactory.create().plus(MainDispatcherHolder.instance.immediate));
        }
        return this.scope;
    }

    @Override
    public final long getSize(TimeWarp timeWarp) {
        return getState(timeWarp).size();
    }
}
