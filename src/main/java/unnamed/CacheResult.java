package unnamed;

/** A thumbnail stored in the cache: the entry it is stored under. */
public final class CacheResult {
    public final AssetKey entry;

    public CacheResult(AssetKey entry) {
        entry.getClass();
        this.entry = entry;
    }

    @Override
    public final String toString() {
        return "CacheResult(entry=" + entry + ')';
    }
}
