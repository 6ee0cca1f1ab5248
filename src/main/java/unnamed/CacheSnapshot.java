package unnamed;

public final class CacheSnapshot {
}
