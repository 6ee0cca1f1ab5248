package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Collections made from arrays (kotlin's setOf/listOf/toSet) and the shared empty set. */
public final class ArraySets {
    public static final Set EMPTY = Collections.emptySet();

    private ArraySets() {
    }

    /** The elements in array order, duplicates dropped. */
    public static Set toSet(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static Set asSet(Object[] items) {
        return toSet(items);
    }

    public static Set setOf(Object[] items) {
        return toSet(items);
    }

    public static List asList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** Sorts the list in place by the elements' natural order. */
    @SuppressWarnings("unchecked")
    public static void sortItems(List list) {
        Collections.sort(list);
    }
}
