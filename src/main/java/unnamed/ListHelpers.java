package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Kotlin list helpers: listOf over an array, listOf(one), and the index-overflow failure of withIndex loops. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static List toList(Object[] array) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(array)));
    }

    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
