package unnamed;

/** The state tag of a CacheKey2 (compared by identity). No caller names a constant yet. */
public enum ConnectionState {
}
