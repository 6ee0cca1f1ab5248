package unnamed;

/**
 * Completion is one compare-and-set from null, so only the first completion is kept.
 */
public final class DeferredHandle extends Deferred {
    @Override
    public final boolean completeExceptionally(Throwable throwable) {
        throw null;
    }

    public final boolean complete(Object obj) {
        // A null result is stored as a sentinel so that null keeps meaning "not completed".
        if (obj == null) {
            obj = Deferred.NULL_RESULT;
        }
        // Fails and returns false when a result is already stored; the stored value stays
        // unchanged.
        boolean result = Deferred.STATE.compareAndSet(this, null, obj);
        if (result) {
            Deferred.notifyCompleted(this);
        }
        return result;
    }
}
