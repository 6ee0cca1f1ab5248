package unnamed;

import java.util.Map;

/**
 * An XML element: its attributes and child elements by name (text content under the configured
 * text key).
 */
public final class XmlObject extends Collector {
    public final Map map;

    public XmlObject(Map map) {
        this.map = map;
    }

    public Collector get(String name) {
        return (Collector) map.get(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof XmlObject && map.equals(((XmlObject) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
