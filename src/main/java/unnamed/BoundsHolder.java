package unnamed;

/**
 * The remembered state of a layout modifier: its current and last packed values, its pool and the
 * registrant that the modifier's callback reaches (none until one registers).
 */
public final class BoundsHolder {
    public final ResultValue current;
    public final PoolSpec pool;
    public final ResultValue last;
    public final int mask;
    public Registrant registrant;

    public BoundsHolder(ResultValue current, PoolSpec pool, ResultValue last, int mask) {
        this.current = current;
        this.pool = pool;
        this.last = last;
        this.mask = mask;
    }
}
