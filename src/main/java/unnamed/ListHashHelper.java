package unnamed;

import java.util.List;

/** A hash step over a list field: (hash + list hash) * multiplier. */
public final class ListHashHelper {
    private ListHashHelper() {
    }

    public static int hashList(int hash, int multiplier, List list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }
}
