/*
 * Holds a set of pools and a pending array of PoolBase entries. On disposal it removes each
 * pending entry's pool from the set and disposes it, while attach and detach do nothing.
 */
package unnamed;

import java.util.Set;

public final class DisposableSet implements Pool {
    public final Set set;
    public final SizedArray pending;

    public DisposableSet(Set set) {
        this.set = set;
        this.pending = new SizedArray();
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDispose() {
        // Only the first size slots of content are read. Each one must be a PoolBase, and the
        // pending array is not cleared afterwards.
        SizedArray pending = this.pending;
        Object[] items = pending.content;
        int size = pending.size;

        for (int i = 0; i < size; ++i) {
            Pool disposable = ((PoolBase) items[i]).pool;
            // The pool is removed from the set before its own onDispose runs.
            this.set.remove(disposable);
            disposable.onDispose();
        }
    }
}
