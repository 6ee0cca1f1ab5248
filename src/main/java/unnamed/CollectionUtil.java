package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** kotlin's set helpers: linkedSetOf, and the copies plus / minus / union make. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static LinkedHashSet linkedSetOf(Object[] elements) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : elements) {
            set.add(element);
        }
        return set;
    }

    /** A copy of set with element added (set + element). */
    public static Set addTo(Set set, Object element) {
        LinkedHashSet copy = new LinkedHashSet(set);
        copy.add(element);
        return copy;
    }

    public static Set add(Set set, Object element) {
        return addTo(set, element);
    }

    /** A copy of set without element (set - element). */
    public static Set removeFrom(Set set, Object element) {
        LinkedHashSet copy = new LinkedHashSet(set);
        copy.remove(element);
        return copy;
    }

    public static Set remove(Set set, Object element) {
        return removeFrom(set, element);
    }

    public static Set minusElement(Set set, Object element) {
        return removeFrom(set, element);
    }

    /** The elements of first, then those of second not in it. */
    public static Set union(Iterable first, Iterable second) {
        LinkedHashSet set = first instanceof Collection ? new LinkedHashSet((Collection) first) : new LinkedHashSet();
        if (!(first instanceof Collection)) {
            for (Object element : first) {
                set.add(element);
            }
        }
        for (Object element : second) {
            set.add(element);
        }
        return set;
    }
}
