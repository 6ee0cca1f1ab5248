/*
 * Static helpers that mirror Kotlin collection functions over raw Java collections. Most of them
 * copy into a fresh ArrayList or LinkedHashSet, so callers may change the result without touching
 * the input. take, drop and takeLast clamp their counts into range instead of throwing. The
 * reverse-index helpers throw on out-of-range input. Sequence and join work is handed to
 * CollectionUtils2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * List helpers in the form of Kotlin's collection functions; each returns a new list.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Unlike firstOrNull, an empty iterable throws NoSuchElementException rather than returning
     * null.
     */
    public static Object first(Iterable items) {
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /**
     * A null result is ambiguous: it means either an empty iterable or a null first element.
     */
    public static Object firstOrNull(Iterable items) {
        Iterator iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /**
     * Negative or too-large indexes give null instead of throwing. For a list of 3 elements, both
     * index 3 and index -1 return null.
     */
    public static Object getOrNull(int index, List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** items followed by element. */
    public static ArrayList plus(Collection items, Object element) {
        // Capacity is sized up front for all the items plus the one appended element.
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    /** first followed by all of second. */
    public static ArrayList concat(Collection first, Collection second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    public static List toList(Iterable items) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    /**
     * LinkedHashSet drops duplicates (by equals) while keeping the order in which items were first
     * seen.
     */
    public static Set toSet(Iterable items) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    /**
     * Sorts a copy, so the input keeps its order. Collections.sort is stable, so equal elements
     * keep their relative order.
     */
    public static List sortedWith(Iterable items, Comparator comparator) {
        List result = toList(items);
        Collections.sort(result, comparator);
        return result;
    }

    public static List take(List items, int count) {
        // The count is clamped into 0..size: take on a list of 3 with count 10 copies all 3, and
        // count -2 gives an empty list. The subList view is copied, so the result does not follow
        // the source.
        return new ArrayList(items.subList(0, Math.min(Math.max(count, 0), items.size())));
    }

    public static List drop(List items, int count) {
        // Uses the same clamping as take. For 5 elements and count 2, the copy starts at index 2
        // and holds 3 elements; count 9 gives an empty list.
        return new ArrayList(items.subList(Math.min(Math.max(count, 0), items.size()), items.size()));
    }

    /** The last count elements of items. */
    public static List takeLast(int count, List items) {
        int size = items.size();
        // The start is size minus the clamped count, floored at 0. For size 5, count 2 starts at
        // index 3 and keeps the last two; count 8 keeps all five.
        return new ArrayList(items.subList(Math.max(size - Math.max(count, 0), 0), size));
    }

    /** The newest maxSize items (from the tail), in order. */
    public static List mergeInto(int maxSize, List items) {
        // Only trims: nothing is merged in, so the result is just the last maxSize items of the
        // given list.
        return takeLast(maxSize, items);
    }

    /** The items for which predicate returns true. */
    public static List filterList(Iterable items, Function1 predicate) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            // Only an exact Boolean.TRUE keeps the item; a null or non-Boolean result from the
            // predicate drops it.
            if (Boolean.TRUE.equals(predicate.invoke(item))) {
                result.add(item);
            }
        }
        return result;
    }

    public static LineSequence asSequence(Iterable items) {
        return CollectionUtils2.asSequence(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionUtils2.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** Appends the items to builder as joinToString does. */
    public static StringBuilder appendJoined(Iterable items, StringBuilder builder, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // Builds the joined string first and appends it whole, so the builder gets exactly the
        // text that joinToString returns.
        builder.append(CollectionUtils2.joinToString(items, separator, prefix, postfix, transform, mask));
        return builder;
    }

    /** The index in list of element index of its reversed view; must be in 0..size-1. */
    public static int reverseElementIndex(int index, List list) {
        // Example: size 4 gives lastIndex 3, so element index 1 maps to 2. An empty list has
        // lastIndex -1, so every index throws.
        int lastIndex = list.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }

    /** The position in list of position index of its reversed view; must be in 0..size. */
    public static int reversePositionIndex(int index, List list) {
        // Positions include size itself, since they lie between elements. For size 4, position 0
        // maps to 4 and position 4 maps to 0. An empty list accepts only 0.
        int size = list.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }
}
