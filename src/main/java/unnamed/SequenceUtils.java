package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Sequence helpers: map, mapNotNull, toList. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** seed, then next of each element until next gives null. */
    public static kotlin.sequences.Sequence generate(Object seed, Transform next) {
        return kotlin.sequences.SequencesKt.generateSequence(seed, next);
    }

    public static kotlin.sequences.Sequence take(kotlin.sequences.Sequence sequence, int count) {
        return kotlin.sequences.SequencesKt.take(sequence, count);
    }

    /** Mask bits 1..4 keep the default prefix, postfix, limit and truncation text. */
    public static String joinToString(kotlin.sequences.Sequence sequence, CharSequence separator, Transform transform,
            int mask) {
        return kotlin.sequences.SequencesKt.joinToString((kotlin.sequences.Sequence) sequence, separator, "", "", -1, "...", (kotlin.jvm.functions.Function1) transform);
    }

    public static TransformingSequence mapAll(Object sequence, Transform transform) {
        return new TransformingSequence(sequence, transform);
    }

    public static TransformingSequence map(Object sequence, Transform transform) {
        return new TransformingSequence(sequence, transform);
    }

    public static FilteredSequence mapNotNull(Object sequence, Transform transform) {
        return SequenceHelpers.mapNotNull(sequence, transform);
    }

    public static List toList(Object sequence) {
        ArrayList list = new ArrayList();
        Iterator iterator = Sequences.iteratorOf(sequence);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /**
     * The elements of source (a sequence, an iterable or a list) with every element that is itself
     * a sequence, an iterable or an array replaced by its own elements.
     */
    public static kotlin.sequences.Sequence flatten(Object source) {
        java.util.ArrayList out = new java.util.ArrayList();
        java.util.Iterator it = source instanceof kotlin.sequences.Sequence
                ? ((kotlin.sequences.Sequence) source).iterator() : ((Iterable) source).iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (element instanceof kotlin.sequences.Sequence) {
                java.util.Iterator inner = ((kotlin.sequences.Sequence) element).iterator();
                while (inner.hasNext()) {
                    out.add(inner.next());
                }
            } else if (element instanceof Iterable) {
                for (Object inner : (Iterable) element) {
                    out.add(inner);
                }
            } else if (element instanceof Object[]) {
                out.addAll(java.util.Arrays.asList((Object[]) element));
            } else {
                out.add(element);
            }
        }
        return kotlin.collections.CollectionsKt.asSequence(out);
    }
}
