/*
 * Computes the value on the first getValue call, returns that same value afterward and then
 * releases the initializer. Both methods lock the instance, so concurrent first calls run the
 * initializer once, and an initializer that throws leaves the holder uninitialized so a later call
 * tries again.
 */
package unnamed;

/** A value computed by initializer on first use and kept. */
public final class PageCountHolder implements kotlin.Lazy<Object> {
    private Action initializer;
    private Object value;
    private boolean initialized;

    public PageCountHolder(Action initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (!this.initialized) {
            this.value = this.initializer.invoke();
            this.initialized = true;
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return this.initialized;
    }
}
