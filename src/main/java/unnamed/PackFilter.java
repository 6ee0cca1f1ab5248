package unnamed;

import java.util.Comparator;

/**
 * The comparators of the list helpers, chosen by kind: 15 image cache entries newest first, 22
 * channel entries and 23 numbered entries by number, 24 endpoints by port, 25 and 26 cache
 * (path, modified time, size) triplets most recently modified first.
 */
public final class PackFilter implements Comparator {
    public final int kind;

    public PackFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 15:
                return Long.compare(((CacheEntry3) b).createdAt, ((CacheEntry3) a).createdAt);
            case 22:
            case 23:
                return Integer.compare(((Entry) a).port, ((Entry) b).port);
            case 24:
                return Integer.compare(((Endpoint) a).port, ((Endpoint) b).port);
            case 25:
            case 26:
                return Long.compare(((Number) ((Triplet) b).second).longValue(), ((Number) ((Triplet) a).second).longValue());
            default:
                throw new IllegalStateException("Unknown comparator kind " + kind);
        }
    }
}
