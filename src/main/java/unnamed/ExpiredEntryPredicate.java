package unnamed;

// Kind 0: true for a queued delivery older than the cache's maximum age at nowMillis; kind 1: true
// for one still within it.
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
        boolean expired = this.nowMillis - ((DeliveryEntry) value).timestamp >= this.cache.maxAgeMillis;
        return this.kind == 1 ? !expired : expired;
    }
}
