package unnamed;

/**
 * A saver: store restores a value from what was saved (a Transform); save, when set, turns a
 * value into something a bundle can hold.
 */
public final class SnapshotHolder {
    public final Object store;
    public final Object save;
    /** Same as store. */
    public final Object converter;

    public SnapshotHolder(Object store) {
        this(store, null);
    }

    public SnapshotHolder(Object store, Object save) {
        this.store = store;
        this.save = save;
        this.converter = store;
    }

    public SnapshotHolder() {
        this(null, null);
    }
}
