package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A value collected from a document: the base of text, array and object values. items holds the
 * values it was collected from, in order.
 */
public class Collector {
    public final List items;

    public Collector() {
        this(new ArrayList());
    }

    public Collector(List items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
