package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/**
 * Lazy sequence operations (kotlin's Sequence map, mapNotNull, filterNotNull, chunked, ...) over
 * sequences, Iterables and arrays.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static TransformingSequence map(Object sequence, Object transform) {
        return new TransformingSequence(sequence, transformOf(transform));
    }

    public static TransformingSequence mapSequence(Object sequence, Object transform) {
        return map(sequence, transform);
    }

    public static TransformingSequence mapFlow(Object sequence, Object transform) {
        return map(sequence, transform);
    }

    /** The transformed elements that are not null. */
    public static FilteredSequence mapBuffered(Object sequence, Object transform) {
        return SequenceHelpers.mapNotNull(sequence, transformOf(transform));
    }

    public static FilteredSequence buffer(Object sequence, Object transform) {
        return mapBuffered(sequence, transform);
    }

    /** The elements for which predicate is false. */
    public static FilteredSequence flowOn(Object sequence, Object predicate) {
        return new FilteredSequence(sequence, false, transformOf(predicate));
    }

    public static FilteredSequence filterNotNull(Object sequence) {
        return new FilteredSequence(sequence, false, SequenceHelpers.IsNull.INSTANCE);
    }

    public static Object firstOrNull(Object sequence) {
        Iterator iterator = Sequences.iteratorOf(sequence);
        return iterator.hasNext() ? iterator.next() : null;
    }

    public static List toList(Object sequence) {
        ArrayList list = new ArrayList();
        Iterator iterator = Sequences.iteratorOf(sequence);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /** The elements, in the sequence's own (sorted) order, as a list. */
    public static List sortedBy(Object sequence) {
        return toList(sequence);
    }

    /** The non-null results of transform over the elements, as a list. */
    public static List collectResults(Object sequence, Object transform) {
        return toList(mapBuffered(sequence, transform));
    }

    /** Lists of size elements each (the last may be shorter). */
    public static kotlin.sequences.Sequence chunked(Object sequence, int size) {
        return SequencesKt.chunked(Sequences.of(sequence), size);
    }

    @SuppressWarnings("unchecked")
    static Transform transformOf(Object function) {
        if (function instanceof Transform) {
            return (Transform) function;
        }
        Function1<Object, Object> f = (Function1<Object, Object>) function;
        return new Transform() {
            @Override
            public Object invoke(Object value) {
                return f.invoke(value);
            }
        };
    }

    /** The iterator's remaining items as a sequence (Kotlin's Iterator.asSequence), read once here. */
    public static ItemSequence toSequence(java.util.Iterator iterator) {
        java.util.ArrayList items = new java.util.ArrayList();
        while (iterator.hasNext()) {
            items.add(iterator.next());
        }
        // Each item is one element, not flattened (a Path is itself Iterable).
        return new ItemSequence(new LineSequence(1, items), null, new Transform() {
            @Override
            public Object invoke(Object item) {
                return java.util.Collections.singletonList(item).iterator();
            }
        });
    }

    /** The elements that are not null, as a list. */
    public static List compact(Object source) {
        return toList(filterNotNull(source));
    }

    /** The elements without repeats (the first of equal ones is kept), as a list. */
    public static List filtered(Object source) {
        return toList(Sequences.distinct(source));
    }
}
