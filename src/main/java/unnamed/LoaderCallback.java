package unnamed;

/**
 * Supplies a lazy list's items in batches: count items in all, each with its own size; load
 * gives the batch that starts at an index.
 */
public abstract class LoaderCallback {
    public int count;

    public abstract Batch load(int index);

    public abstract int sizeOf(int index);

    public Object onLoad(Integer index) {
        return load(index);
    }
}
