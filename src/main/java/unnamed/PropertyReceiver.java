package unnamed;

/**
 * Receives the semantics properties of a node (selected, enabled, role, ...) by key.
 */
public interface PropertyReceiver {
    void set(Object key, Object value);
}
