package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gathers the attributes and children of one XML element by name, each name with its values in
 * document order.
 */
public final class TagCollector {
    public final int kind;
    public final LinkedHashMap map = new LinkedHashMap();

    public TagCollector(int kind) {
        this.kind = kind;
    }

    public void add(Collector value, String name) {
        List values = (List) map.get(name);
        if (values == null) {
            values = new ArrayList();
            map.put(name, values);
        }
        values.add(value);
    }

    /** Adds a value of a tag whose values always form an array. */
    public void put(Collector value, String name) {
        add(value, name);
    }

    public void clear() {
        map.clear();
    }

    /**
     * The element as an object: a name with one value maps to that value, other names (and the
     * array tags) to an array of their values.
     */
    public XmlObject build(Set arrayTags) {
        LinkedHashMap result = new LinkedHashMap();
        for (Object entry : map.entrySet()) {
            String name = (String) ((Map.Entry) entry).getKey();
            List values = (List) ((Map.Entry) entry).getValue();
            if (values.size() == 1 && (!arrayTags.contains(name) || values.get(0) instanceof XmlArray)) {
                result.put(name, values.get(0));
            } else {
                result.put(name, new XmlArray(values));
            }
        }
        return new XmlObject(result);
    }
}
