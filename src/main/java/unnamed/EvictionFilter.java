package unnamed;

import java.util.Map;

// Keeps a stored key whose time (the entry's value) is younger than the cache's maximum age.
public final class EvictionFilter implements Transform {
    public final ExpiringLruCache cache;
    public final long nowMillis;
    public final int kind;

    public EvictionFilter(ExpiringLruCache cache, long nowMillis, int kind) {
        this.cache = cache;
        this.nowMillis = nowMillis;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Object time = ((Map.Entry) value).getValue();
        return time instanceof Number && this.nowMillis - ((Number) time).longValue() < this.cache.maxAgeMillis;
    }
}
