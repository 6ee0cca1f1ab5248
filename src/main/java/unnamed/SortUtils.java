package unnamed;

import java.util.Comparator;
import java.util.List;

/** Sorts a list in place (stable). */
public final class SortUtils {
    private SortUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortWith(List list, Comparator comparator) {
        // Skipping lists of zero or one element avoids List.sort writing back into read-only lists
        // such as SingletonList.
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
