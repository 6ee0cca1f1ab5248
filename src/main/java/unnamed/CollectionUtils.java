package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers: size hints for new lists and copying adds.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Adds every element of items to target. */
    public static boolean addAll(Collection target, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }

    /** The size of a Collection, or defaultSize for other iterables. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int capacityFor(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int initialCapacity(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int limitSize(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    /** A mutable copy of items. */
    /** The elements of any iterable in a new mutable list (toMutableList). */
    public static List toMutable(Iterable items) {
        if (items instanceof Collection) {
            return toMutable((Collection) items);
        }
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    public static List toMutable(Collection items) {
        return new ArrayList(items);
    }

    /** A new list of items followed by element. */
    public static List plus(Collection items, Object element) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    public static Object first(List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    /** A new ArrayList of the iterable's elements. */
    public static java.util.ArrayList toArrayList(Iterable items) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** The elements of items in iteration order, in a new Object array. */
    public static Object[] toArrayOf(Collection items) {
        Object[] result = new Object[items.size()];
        int index = 0;
        for (Object item : items) {
            result[index++] = item;
        }
        return result;
    }

    /**
     * The elements of items in array when it is large enough (the slot after the last one set to
     * null), else in a new array of the same component type.
     */
    public static Object[] toArrayTyped(Collection items, Object[] array) {
        int size = items.size();
        Object[] result = array.length >= size ? array
                : (Object[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
        int index = 0;
        for (Object item : items) {
            result[index++] = item;
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }
}
