package unnamed;

/** The future of a launched piece of work. */
public final class FutureHolder {
    public final WorkFuture future;

    public FutureHolder(WorkFuture future) {
        this.future = future;
    }
}
