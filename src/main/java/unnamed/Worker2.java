package unnamed;

/** A worker's failure and its signal store, both changed under lock. */
public final class Worker2 {
    public final Object lock = new Object();
    public final LongStore store = new LongStore(null);
    public Throwable failure;
}
