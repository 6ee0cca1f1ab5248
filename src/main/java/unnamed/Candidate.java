package unnamed;

/** A page to load: the cache key it is stored under and how long loading it may take (ns). */
public final class Candidate {
    public final CacheKey4 cacheKey;
    public final long timeoutNanos;

    public Candidate(CacheKey4 cacheKey, long timeoutNanos) {
        this.cacheKey = cacheKey;
        this.timeoutNanos = timeoutNanos;
    }
}
