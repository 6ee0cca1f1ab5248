package unnamed;

/**
 * Only forwards its int to IndexedBase and adds no state of its own.
 */
public final class IntHolder extends IndexedBase {

    public IntHolder(final int unnecessary) {
        super(unnecessary);
    }
}
