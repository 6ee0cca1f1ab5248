/*
 * An immutable map from composition-local keys to provided values, with keys compared by identity.
 * plus copies the current map and adds or replaces entries, so earlier LocalMaps stay unchanged.
 * get falls back to a DynamicLocal's default when nothing is provided. equals and hashCode follow
 * the same identity rule for keys.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/** The composition-local values in effect at one point of the composition (immutable). */
public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(new IdentityHashMap<>());

    private final Map<Object, Object> values;

    private LocalMap(Map<Object, Object> values) {
        this.values = values;
    }

    /** The provided value of local, or its default. */
    public final Object get(Object local) {
        // containsKey is checked first, so a value provided as null is returned as null rather
        // than replaced by the default.
        if (this.values.containsKey(local)) {
            return this.values.get(local);
        }
        if (local instanceof DynamicLocal) {
            return ((DynamicLocal) local).getDefaultValue();
        }
        return null;
    }

    public final boolean contains(Object local) {
        return this.values.containsKey(local);
    }

    public final LocalMap plus(ProvidedValue[] provided) {
        IdentityHashMap<Object, Object> next = new IdentityHashMap<>(this.values);
        // When the same local appears twice in the array, the later entry wins.
        for (ProvidedValue value : provided) {
            next.put(value.local, value.value);
        }
        return new LocalMap(next);
    }

    public final LocalMap plus(Object local, Object value) {
        IdentityHashMap<Object, Object> next = new IdentityHashMap<>(this.values);
        next.put(local, value);
        return new LocalMap(next);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalMap)) {
            return false;
        }
        Map<Object, Object> o = ((LocalMap) other).values;
        if (o.size() != this.values.size()) {
            return false;
        }
        for (Map.Entry<Object, Object> e : this.values.entrySet()) {
            // Keys are looked up in the other map's identity table, so two distinct but equal key
            // objects do not match. Values are compared with equals.
            if (!o.containsKey(e.getKey()) || !java.util.Objects.equals(o.get(e.getKey()), e.getValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        for (Map.Entry<Object, Object> e : this.values.entrySet()) {
            // A sum of per-entry hashes does not depend on iteration order, and identityHashCode
            // fits the identity-based key equality.
            h += System.identityHashCode(e.getKey()) ^ java.util.Objects.hashCode(e.getValue());
        }
        return h;
    }
}
