package unnamed;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Sorts arrays in place with a comparator.
 */
public final class ArraySorter {
    public static ArraySorter create() {
        return new ArraySorter();
    }

    public void sort(Object[] array, Comparator comparator) {
        Arrays.sort(array, comparator);
    }
}
