package unnamed;

import java.util.List;

/**
 * Repeated XML elements (or text parts) of one name, in document order.
 */
public final class XmlArray extends Collector {
    public XmlArray(List items) {
        super(items);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof XmlArray && items.equals(((XmlArray) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
