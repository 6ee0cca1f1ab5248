package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Array helpers: set of, sequence of, take. */
public final class ArrayFunctions {
    private ArrayFunctions() {
    }

    /** The elements as a read-only set keeping their order. */
    public static Set setOf(Object[] items) {
        return Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(items)));
    }

    public static kotlin.sequences.Sequence sequenceOf(Object[] items) {
        return new LineSequence(1, Arrays.asList(items));
    }

    /** The first n bytes as a list. */
    public static List take(int n, byte[] bytes) {
        int count = Math.min(Math.max(n, 0), bytes.length);
        ArrayList list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            list.add(bytes[i]);
        }
        return list;
    }
}
