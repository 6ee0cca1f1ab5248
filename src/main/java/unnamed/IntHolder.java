package unnamed;

/**
 * Only forwards its int to IndexedBase and adds no state of its own.
 */
public final class IntHolder extends IndexedBase {

    public IntHolder(final int unnecessary) {
        super(unnecessary);
    }

    /** Takes a permit, waiting (on the caller's IO thread) until one is free. */
    public Object acquire(Continuation3 continuation) throws InterruptedException {
        acquireBlocking();
        return kotlin.Unit.INSTANCE;
    }
}
