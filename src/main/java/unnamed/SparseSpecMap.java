package unnamed;

import android.util.SparseArray;

/**
 * Values by int key (an item index or a flag), kept sparse.
 */
public final class SparseSpecMap extends SparseArray {
    public SparseSpecMap() {
        super();
    }

    public SparseSpecMap(int initialCapacity) {
        super(initialCapacity);
    }
}
