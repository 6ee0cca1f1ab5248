package unnamed;

/**
 * Adds nothing to PoolBase; passes pool and name straight through.
 */
public final class PoolQueue extends PoolBase {
    public PoolQueue(Pool pool, int name) {
        super(pool, name);
    }
}
