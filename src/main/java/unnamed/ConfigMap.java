/*
 * Implements Map over an unmodifiable wrapper of the given map. Every read delegates to values,
 * while put, remove, putAll and clear go through an AbstractMap view whose entry set is that same
 * wrapper, so the map cannot be changed through this object.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** A JSON object: its members in document order, in values. */
public final class ConfigMap extends JsonElement implements Map {
    public final Map values;
    private final AbstractMap view;

    public ConfigMap(Map values) {
        // The wrapper is a view, not a copy, so later changes to the caller's map show through
        // here.
        this.values = Collections.unmodifiableMap(values);
        this.view = new AbstractMap() {
            @Override
            public Set entrySet() {
                return ConfigMap.this.values.entrySet();
            }
        };
    }

    @Override public int size() { return values.size(); }
    @Override public boolean isEmpty() { return values.isEmpty(); }
    @Override public boolean containsKey(Object key) { return values.containsKey(key); }
    @Override public boolean containsValue(Object value) { return values.containsValue(value); }
    @Override public Object get(Object key) { return values.get(key); }
    /**
     * AbstractMap.put always throws UnsupportedOperationException. Remove returns null for an
     * absent key and throws only when it finds the key.
     */
    @Override public Object put(Object key, Object value) { return view.put(key, value); }
    @Override public Object remove(Object key) { return view.remove(key); }
    @Override public void putAll(Map m) { view.putAll(m); }
    @Override public void clear() { view.clear(); }
    @Override public Set keySet() { return values.keySet(); }
    @Override public java.util.Collection values() { return values.values(); }
    @Override public Set entrySet() { return values.entrySet(); }
    @Override public boolean equals(Object o) { return o instanceof ConfigMap && values.equals(((ConfigMap) o).values); }
    @Override public int hashCode() { return values.hashCode(); }
}
