/*
 * Builds a comparator that chains several key selectors into one ordering.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    // Compares by each selector's Comparable value in turn; nulls sort first.
    public static Comparator compareBy(Transform... selectors) {
        return (a, b) -> {
            for (Transform selector : selectors) {
                Comparable first = (Comparable) selector.invoke(a);
                Comparable second = (Comparable) selector.invoke(b);
                // Identical references, both null included, tie; a lone null is smaller, so null
                // against "a" gives -1. The first selector with a nonzero result decides.
                int result = first == second ? 0 : first == null ? -1 : second == null ? 1 : first.compareTo(second);
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        };
    }
}
