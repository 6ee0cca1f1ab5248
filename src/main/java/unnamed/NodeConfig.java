package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The semantics properties of a node, by key.
 */
public final class NodeConfig implements PropertyReceiver {
    public final Map properties = new LinkedHashMap();
    public boolean mergeDescendants;

    @Override
    public void set(Object key, Object value) {
        properties.put(key, value);
    }

    public Object get(Object key) {
        return properties.get(key);
    }

    public boolean contains(Object key) {
        return properties.containsKey(key);
    }
}
