package unnamed;

import java.util.Iterator;

/** Sequence helpers: map, mapNotNull, flatten, firstOrNull. */
public final class SequenceHelpers {
    private SequenceHelpers() {
    }

    public static TransformingSequence map(Object sequence, Transform transform) {
        return new TransformingSequence(sequence, transform);
    }

    /** The transformed elements that are not null. */
    public static FilteredSequence mapNotNull(Object sequence, Transform transform) {
        return new FilteredSequence(new TransformingSequence(sequence, transform), false, IsNull.INSTANCE);
    }

    /** The elements of each inner sequence, one sequence after the other. */
    public static ItemSequence flatten(Object sequences) {
        return new ItemSequence(sequences, null, null);
    }

    public static Object firstOrNull(Object sequence) {
        Iterator iterator = Sequences.iteratorOf(sequence);
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** True for null. */
    public static final class IsNull implements Transform {
        public static final IsNull INSTANCE = new IsNull();

        @Override
        public Object invoke(Object value) {
            return value == null;
        }
    }
}
