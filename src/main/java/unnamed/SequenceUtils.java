package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Sequence helpers: map, mapNotNull, toList. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static TransformingSequence mapAll(Object sequence, Transform transform) {
        return new TransformingSequence(sequence, transform);
    }

    public static TransformingSequence map(Object sequence, Transform transform) {
        return new TransformingSequence(sequence, transform);
    }

    public static FilteredSequence mapNotNull(Object sequence, Transform transform) {
        return th0.zab91dd16199e(sequence, transform);
    }

    public static List toList(Object sequence) {
        ArrayList list = new ArrayList();
        Iterator iterator = Sequences.iteratorOf(sequence);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
