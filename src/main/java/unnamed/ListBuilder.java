package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Collects the elements of several arrays into one list. */
public final class ListBuilder {
    public final ArrayList items;

    public ListBuilder(int expectedArrays) {
        this.items = new ArrayList();
    }

    public void addAll(Object[] values) {
        items.addAll(Arrays.asList(values));
    }

    public void add(Object value) {
        items.add(value);
    }
}
