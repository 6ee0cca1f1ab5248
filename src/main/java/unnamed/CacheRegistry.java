package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared registries of the stores: the counters they report to (Logger4's) and one lock object
 * per store prefix.
 */
public final class CacheRegistry {
    public static final ConcurrentHashMap entries = Logger4.counters;
    public static final ConcurrentHashMap caches = new ConcurrentHashMap();

    private CacheRegistry() {
    }

    public static void increment(String name) {
        Logger4.increment(name);
    }

    public static void report(String message, Throwable error) {
        Logger4.recordError(message, error);
    }
}
