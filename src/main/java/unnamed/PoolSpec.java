package unnamed;

/** What a bounds holder starts with besides its two packed values (Defaults.pool). */
public final class PoolSpec {
}
