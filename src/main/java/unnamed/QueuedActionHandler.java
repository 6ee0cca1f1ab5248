package unnamed;

/**
 * A lazy value without any locking, for use from one thread only: the initializer runs on the
 * first getValue() and is then dropped.
 */
public final class QueuedActionHandler implements LazyValue {
    public Action action;
    public Object state = Sentinel.DEFAULT;

    @Override
    public Object getValue() {
        if (state == Sentinel.DEFAULT) {
            state = action.invoke();
            action = null;
        }
        return state;
    }

    @Override
    public boolean isInitialized() {
        return state != Sentinel.DEFAULT;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
