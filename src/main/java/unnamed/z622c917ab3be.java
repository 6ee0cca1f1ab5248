package unnamed;

import java.util.Collection;

/** Size of a collection, or a default for other iterables. */
public final class z622c917ab3be {
    private z622c917ab3be() {
    }

    public static int zfc8c8f1871d0(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
