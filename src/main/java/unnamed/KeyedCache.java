package unnamed;

import android.util.SparseArray;

/** Keeps entries under int keys; kind is the number its subclass passes when it is made. */
public abstract class KeyedCache {
    public final int kind;

    public KeyedCache(int kind) {
        this.kind = kind;
    }

    public abstract SparseArray getCache();
}
