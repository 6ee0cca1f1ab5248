/*
 * Builds read-only lists and raises the count-overflow failure.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List helpers. */
public final class ListFunctions {
    private ListFunctions() {
    }

    /**
     * Arrays.asList wraps the array without copying, so later writes to items show through the
     * returned view.
     */
    public static List listOf(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    /** A counter passed Integer.MAX_VALUE. */
    public static void throwCountOverflow() {
        // ArithmeticException is unchecked, so callers need no throws clause.
        throw new ArithmeticException("Count overflow has happened.");
    }
}
