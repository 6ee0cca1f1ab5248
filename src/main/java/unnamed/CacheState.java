package unnamed;

/**
 * Failure back-off for one online source. After a failed fetch the failure is kept for a while
 * and returned instead of hitting the network again; the wait doubles with each failure in a row
 * (30 s, 60 s, ... up to 10 min). A success clears failureCount and the kept failure.
 */
public final class CacheState {
    public int failureCount;
    /** The kept failure; callers clear it under this object's monitor. */
    public Payload pending;
    /** Same failure as pending (other callers clear this name); both must be set for it to count. */
    public Payload lastFailure;
    public long failedAtMillis;

    public synchronized Payload get() {
        Payload failure = pending;
        if (failure == null || failure != lastFailure) {
            return null;
        }
        long wait = Math.min(30000L << Math.min(failureCount - 1, 5), 600000L);
        if (System.currentTimeMillis() - failedAtMillis >= wait) {
            return null;
        }
        return failure;
    }

    public synchronized void set(Payload failure) {
        if (failure == null) {
            failureCount = 0;
            pending = null;
            lastFailure = null;
            return;
        }
        failureCount++;
        pending = failure;
        lastFailure = failure;
        failedAtMillis = System.currentTimeMillis();
    }

    public Payload getResult() {
        return get();
    }

    public void setResult(Payload failure) {
        set(failure);
    }
}
