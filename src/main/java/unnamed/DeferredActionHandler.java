package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lazy value safe for publication: several threads may run the initializer at the same time,
 * but only the first value stored is kept and returned to all of them.
 */
public final class DeferredActionHandler implements LazyValue {
    private static final AtomicReferenceFieldUpdater<DeferredActionHandler, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(DeferredActionHandler.class, Object.class, "state");
    public volatile Action action;
    public volatile Object state = Sentinel.DEFAULT;

    @Override
    public Object getValue() {
        Object value = state;
        if (value != Sentinel.DEFAULT) {
            return value;
        }
        Action initializer = action;
        if (initializer != null) {
            Object created = initializer.invoke();
            if (STATE.compareAndSet(this, Sentinel.DEFAULT, created)) {
                action = null;
                return created;
            }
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
