package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** Adapters between sequences, Iterables and arrays. */
public final class Sequences {
    private Sequences() {
    }

    /** source as a kotlin Sequence: a Sequence as is, an Iterable or array over its elements. */
    public static kotlin.sequences.Sequence of(Object source) {
        if (source instanceof kotlin.sequences.Sequence) {
            return (kotlin.sequences.Sequence) source;
        }
        if (source instanceof Object[]) {
            return new LineSequence(1, Arrays.asList((Object[]) source));
        }
        return new LineSequence(1, (Iterable) source);
    }

    public static Iterator iteratorOf(Object source) {
        if (source instanceof Iterator) {
            return (Iterator) source;
        }
        return of(source).iterator();
    }

    /** The sequence with each element mapped by transform. */
    public static kotlin.sequences.Sequence map(Object source, Transform transform) {
        return kotlin.sequences.SequencesKt.map(of(source), transform);
    }

    /** The sequence without repeated elements (the first of equal ones is kept). */
    public static kotlin.sequences.Sequence distinct(Object source) {
        return kotlin.sequences.SequencesKt.distinct(of(source));
    }

    public static java.util.List toList(Object source) {
        return kotlin.sequences.SequencesKt.toList(of(source));
    }
}
