package unnamed;

/** A file the downloader service delivered: the cache entry written and the result details. */
public final class DownloadSuccess implements DownloadResult {
    public final CacheEntry4 entry;
    public final ResultExtras extras;

    public DownloadSuccess(CacheEntry4 entry, ResultExtras extras) {
        entry.getClass();
        this.entry = entry;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "DownloadSuccess(entry=" + entry + ", extras=" + extras + ")";
    }
}
