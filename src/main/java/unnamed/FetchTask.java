/*
 * Applies the outcome of one delivery attempt to its ReportController. On success it runs a
 * file-locked step keyed by the message digest, logs any exception from that step, and removes the
 * key from the cache even when the step failed. On failure it passes the message to
 * session.deliver and increments the key's count. Both paths clear busy, reset failures to zero
 * and push the cache's entries to the callback.
 */
package unnamed;

public final class FetchTask implements Runnable {

    public final ReportController owner;
    public final boolean succeeded;
    public final DeliveryEntry request;

    public FetchTask(ReportController owner, boolean succeeded, DeliveryEntry request) {
        this.owner = owner;
        this.succeeded = succeeded;
        this.request = request;
    }

    @Override
    public final void run() {
        DeliveryEntry request = this.request;
        String key = request.key;

        ReportController owner = this.owner;
        owner.busy = false;

        ExpiringLruCache cache = owner.cache;
        owner.failures = 0;

        DeliverySession session = owner.session;
        AnnouncementMessage message = request.message;
        boolean succeeded = this.succeeded;

        if (succeeded) {
            Throwable maybeException = Results.exceptionOrNull(
                    session.withFileLock(DeliverySession.digest(message), new CallbackDispatcher(2)));
            if (maybeException != null) {
                Logger4.logError(StringDecoder.decodeString(-3336911212529287918L), maybeException);
            }
            cache.remove(key);
            Logger4.logEvent(StringDecoder.decodeString(-3336921511860863726L));
        } else {
            session.deliver(message);
            cache.incrementCount(key);
            Logger4.logEvent(StringDecoder.decodeString(-3336921675069620974L));
        }

        owner.callback.onEntries(cache.entries());
        // finishFetch runs only on success; a failure only logs a status, with busy already
        // cleared above.
        if (succeeded) {
            owner.finishFetch();
        } else {
            owner.logStatus(StringDecoder.decodeString(-3336921825393476334L));
        }
    }
}
