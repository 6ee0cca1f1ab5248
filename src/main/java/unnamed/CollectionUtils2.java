/*
 * Static list, set and sequence helpers that, apart from the element getters, build a new
 * ArrayList or LinkedHashSet and return it without changing their input. toList is the shared
 * first step: it accepts either a Sequence or an Iterable and copies it, and distinct, takeFirst
 * and the sorting methods all start from that copy. take and drop cut a subList view and then copy
 * it out. joinToString reads a bit mask to choose between its arguments and their defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's collection helpers (CollectionsKt / SequencesKt) as static members. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static LineSequence asSequence(Iterable items) {
        return new LineSequence(1, items);
    }

    /** Distinct elements in first-seen order: a Sequence for a Sequence, a List for an Iterable. */
    public static Object distinct(Object items) {
        // A Sequence stays lazy by going to SequencesKt.distinct. Anything else is copied, then
        // put through a LinkedHashSet, which keeps the first occurrence of each equal element. For
        // example, [b, a, b] gives [b, a].
        if (items instanceof Sequence) {
            return SequencesKt.distinct((Sequence) items);
        }
        return new ArrayList<>(new LinkedHashSet<>(toList(items)));
    }

    @SuppressWarnings("unchecked")
    public static List toList(Object items) {
        // Any argument that is neither a Sequence nor an Iterable fails this cast with
        // ClassCastException.
        Iterator it = items instanceof Sequence ? ((Sequence) items).iterator() : ((Iterable) items).iterator();
        List list = new ArrayList();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }

    public static List copy(List items) {
        return new ArrayList(items);
    }

    @SuppressWarnings("unchecked")
    public static Set toSet(Iterable items) {
        Set set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    @SuppressWarnings("unchecked")
    public static List plus(Collection items, Object more) {
        List list = new ArrayList(items);
        // An Iterable argument is flattened, not added as one element. For example, plus([1], [2,
        // 3]) gives [1, 2, 3], not [1, [2, 3]].
        if (more instanceof Iterable) {
            for (Object item : (Iterable) more) {
                list.add(item);
            }
        } else {
            list.add(more);
        }
        return list;
    }

    public static List concat(Collection first, Object second) {
        return plus(first, second);
    }

    public static List take(List items, int count) {
        // A count above the size is clamped, so take([a, b], 5) gives [a, b]. A negative count
        // makes subList throw. Copying the view means later changes to items don't show through.
        return new ArrayList(items.subList(0, Math.min(count, items.size())));
    }

    public static List takeFirst(int count, Iterable items) {
        List list = toList(items);
        return take(list, count);
    }

    public static List drop(List items, int count) {
        // A count at or above the size gives an empty list. A negative count makes subList throw.
        return new ArrayList(items.subList(Math.min(count, items.size()), items.size()));
    }

    public static Object first(List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    /**
     * Returns null both for an empty iterable and for one whose first element is null.
     */
    public static Object firstOrNull(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object firstOrDefault(Iterable items) {
        return firstOrNull(items);
    }

    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /**
     * Reads at most two elements. It returns null when there are none and also when there is more
     * than one, so [x, y] gives null.
     */
    public static Object singleOrNull(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object single = it.next();
        return it.hasNext() ? null : single;
    }

    public static Object getOrNull(List items) {
        return firstOrNull(items);
    }

    /**
     * An out-of-range index, including a negative one, gives null instead of throwing.
     */
    public static Object getOrNull(int index, List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @SuppressWarnings("unchecked")
    public static List sorted(Iterable items) {
        List list = toList(items);
        // Sorting by natural order needs every element to be Comparable, or it throws
        // ClassCastException. The sort is stable.
        Collections.sort(list);
        return list;
    }

    @SuppressWarnings("unchecked")
    public static List sorted(Iterable items, Comparator comparator) {
        List list = toList(items);
        // If the comparator is null, List.sort falls back to natural order.
        list.sort(comparator);
        return list;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return sorted(items, comparator);
    }

    public static List sortedBy(Iterable items, Comparator comparator) {
        return sorted(items, comparator);
    }

    /**
     * joinToString(separator, prefix, postfix, transform) in the default-argument form: mask bits 1
     * (separator), 2 (prefix) and 4 (postfix) mark arguments left at their defaults (", ", "", "").
     */
    @SuppressWarnings("unchecked")
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        StringBuilder builder = new StringBuilder();
        builder.append((mask & 2) != 0 || prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            // count++ > 0 puts a separator before every element except the first. With mask 7,
            // items [1, 2] give "1, 2".
            if (count++ > 0) {
                builder.append((mask & 1) != 0 || separator == null ? ", " : separator);
            }
            // Without a Function1, the element is appended as it is, and a null element becomes
            // "null".
            builder.append(transform instanceof Function1 ? ((Function1) transform).invoke(item) : item);
        }
        builder.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return builder.toString();
    }
}
