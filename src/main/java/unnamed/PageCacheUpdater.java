/*
 * Replays one call to Constants3.compose each time it is invoked with a Composer. The loader,
 * source id, source, collector, cache key, version, force flag and callback captured at
 * construction are passed on unchanged, together with a mask built from a constant flag value.
 */
package unnamed;

import kotlin.Unit;

public final class PageCacheUpdater implements SuspendFunction2 {
    public final PageLoader3 loader;
    public final long sourceId;
    public final SourceRef source;
    public final FlowCollector collector;
    public final CacheKey4 cacheKey;
    public final long version;
    public final boolean force;
    public final Action4 callback;

    public PageCacheUpdater(PageLoader3 pageLoader3, long sourceId, SourceRef sourceRef, FlowCollector flowCollector, CacheKey4 cacheKey4, long version, boolean force, Action4 action4, int unused) {
        this.loader = pageLoader3;
        this.sourceId = sourceId;
        this.source = sourceRef;
        this.collector = flowCollector;
        this.cacheKey = cacheKey4;
        this.version = version;
        this.force = force;
        this.callback = action4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because the cast and the getClass call
        // throw otherwise. Its value is never passed on, since the flags are fixed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = 12582913;
        Constants3.compose(this.loader, this.sourceId, this.source, this.collector, this.cacheKey, this.version, this.force, this.callback, composer, Bits.mask(flags));
        return Unit.INSTANCE;
    }
}
