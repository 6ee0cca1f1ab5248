package unnamed;

import java.util.Iterator;

/** Sequence helpers: map, mapNotNull, flatten, firstOrNull. */
public final class th0 {
    private th0() {
    }

    public static TransformingSequence z92f570a9349c(Object sequence, Transform transform) {
        return new TransformingSequence(sequence, transform);
    }

    /** The transformed elements that are not null. */
    public static FilteredSequence zab91dd16199e(Object sequence, Transform transform) {
        return new FilteredSequence(new TransformingSequence(sequence, transform), false, IsNull.INSTANCE);
    }

    /** The elements of each inner sequence, one sequence after the other. */
    public static ItemSequence z9d992bfab310(Object sequences) {
        return new ItemSequence(sequences, null, null);
    }

    public static Object ze24763c1665a(Object sequence) {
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
