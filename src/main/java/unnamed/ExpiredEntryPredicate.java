package unnamed;

// True for a queued delivery older than the cache's maximum age at nowMillis.
public final class ExpiredEntryPredicate implements Transform {
    public final ExpiringLruCache cache;
    public final long nowMillis;
    public final int kind;

    public ExpiredEntryPredicate(ExpiringLruCache cache, long nowMillis, int kind) {
        this.cache = cache;
        this.nowMillis = nowMillis;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return this.nowMillis - ((DeliveryEntry) value).timestamp >= this.cache.maxAgeMillis;
    }
}
