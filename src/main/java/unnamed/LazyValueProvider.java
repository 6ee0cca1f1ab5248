package unnamed;

/**
 * Makes values that compute once (a storage manager): lazy values, computed on first use, and
 * memoized functions, computed once per key. The name tells them apart in diagnostics.
 */
public final class LazyValueProvider {
    public final String name;

    public LazyValueProvider(String name) {
        this.name = name;
    }

    public LazyValue createLazyValue(Action computable) {
        return new SynchronizedLazy(computable);
    }

    /** A memoized function of compute. */
    public LazyMap createValue(Transform compute) {
        return new LazyMap(compute);
    }

    @Override
    public final String toString() {
        return "LazyValueProvider@" + Integer.toHexString(hashCode()) + " (" + name + ')';
    }
}
