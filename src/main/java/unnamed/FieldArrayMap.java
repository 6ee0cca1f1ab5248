/*
 * A map of a message's field values, kept in the order the fields were first put.
 */
package unnamed;

/**
 * Field values of a message keyed by field.
 */
public final class FieldArrayMap {
    /**
     * A LinkedHashMap, so iteration follows first insertion; putting an existing key replaces its
     * value but keeps its place.
     */
    public final java.util.LinkedHashMap<RepeatedKey, Object> values = new java.util.LinkedHashMap<>();

    public final Object get(RepeatedKey key) {
        return this.values.get(key);
    }

    public final void put(RepeatedKey key, Object value) {
        this.values.put(key, value);
    }

    /**
     * get returns null both for an absent key and a stored null; containsKey tells the two apart.
     */
    public final boolean containsKey(RepeatedKey key) {
        return this.values.containsKey(key);
    }
}
