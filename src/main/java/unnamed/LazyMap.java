package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A memoized function: the value for a key is computed on its first request and kept, so every
 * later request for an equal key returns the same value.
 */
public final class LazyMap implements Transform {
    private static final Object NULL_VALUE = new Object();
    public final Transform compute;
    private final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

    public LazyMap(Transform compute) {
        this.compute = compute;
    }

    public Object get(Object key) {
        Object value = values.get(key);
        if (value == null) {
            Object computed = compute.invoke(key);
            Object previous = values.putIfAbsent(key, computed == null ? NULL_VALUE : computed);
            value = previous != null ? previous : (computed == null ? NULL_VALUE : computed);
        }
        return value == NULL_VALUE ? null : value;
    }

    @Override
    public Object invoke(Object key) {
        return get(key);
    }

    public boolean isComputed(Object key) {
        return values.containsKey(key);
    }
}
