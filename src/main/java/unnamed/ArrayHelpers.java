package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Arrays as lists. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List toList(Object[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** setOf(...): the elements in order, without repeats. */
    public static Set toSet(Object[] array) {
        return new LinkedHashSet<>(Arrays.asList(array));
    }

    /** take(n) of a byte array, as a list of its first n bytes. */
    public static List takeFirst(int count, byte[] array) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList<Byte> list = new ArrayList<>(Math.min(count, array.length));
        for (int i = 0; i < array.length && i < count; i++) {
            list.add(array[i]);
        }
        return list;
    }
}
