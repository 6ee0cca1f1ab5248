package unnamed;

import java.util.HashMap;

/**
 * A table kept by a parcel reader and shared with its child readers.
 */
public final class OffsetTable extends HashMap {
    public OffsetTable(int initialCapacity) {
        super(initialCapacity);
    }
}
