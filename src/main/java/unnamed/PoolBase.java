package unnamed;

/** A Pool together with the group (name) it was recorded after; -1 when none. */
public class PoolBase {
    public final Pool pool;
    public final int name;

    public PoolBase(Pool pool, int name) {
        this.pool = pool;
        this.name = name;
    }
}
