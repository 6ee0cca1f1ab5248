package unnamed;

import java.util.Set;

public final class DisposableSet implements Pool {
    public final Set set;
    public final Pending pending;

    public DisposableSet(Set set) {
        this.set = set;
        this.pending = new Pending(new PoolBase[16]);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onAttach() {
    }

    /**
     * Only the first size entries are live. Each pool is removed from set before its own onDispose
     * runs.
     */
    @Override
    public final void onDispose() {
        Pending pending = this.pending;
        Object[] items = pending.items;
        int size = pending.size;

        for (int i = 0; i < size; ++i) {
            Pool disposable = ((PoolBase) items[i]).pool;
            this.set.remove(disposable);
            disposable.onDispose();
        }
    }
}
