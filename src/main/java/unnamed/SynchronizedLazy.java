/*
 * Lazily computes a value once with double-checked locking. _value holds the UNINITIALIZED
 * sentinel until the first getValue, which rechecks under the lock, runs initializer, stores the
 * result and drops the initializer. Serialization writes the computed value, not the initializer.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements LazyValue, Serializable {
    public volatile Object _value;
    public Action initializer;
    public final Object lock;

    public SynchronizedLazy(Action initializer) {
        this.initializer = initializer;
        this._value = ArrangementKind.UNINITIALIZED;
        this.lock = this;
    }

    @Override
    public Object getValue() {
        Object obj;
        Object obj2 = this._value;
        ArrangementKind arrangementKind = ArrangementKind.UNINITIALIZED;
        // The volatile read lets callers after initialization return without locking.
        if (obj2 != arrangementKind) {
            return obj2;
        }
        synchronized (this.lock) {
            obj = this._value;
            if (obj == arrangementKind) {
                Action action = this.initializer;
                obj = action.invoke();
                this._value = obj;
                // Dropping initializer releases whatever it captured once the value is known.
                this.initializer = null;
            }
        }
        return obj;
    }

    public boolean isInitialized() {
        return this._value != ArrangementKind.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        return new SerializedValue(getValue());
    }
}
