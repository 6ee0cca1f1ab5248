package unnamed;

/** A hook item that prepares itself once it is resolved, before it is registered. */
public interface DiskLruCacheFactory {
    void prepare();
}
