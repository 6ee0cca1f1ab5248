/*
 * Handles a failure for a DeferredJob by offering the stored object to the reporter found from the
 * fallback. On refusal it records an IndexedItem in the retry context and offers once more, and
 * fails the job if that is refused too. shouldInterrupt always returns false.
 */
package unnamed;

public final class FailureCallback extends AbstractCallback {
    public final DeferredJob owner;
    public final RetryContext retryContext;
    public final ThrowableReporter fallback;
    public final Object poll;

    public FailureCallback(DeferredJob deferredJob, RetryContext retryContext, ThrowableReporter throwableReporter, Object obj) {
        this.owner = deferredJob;
        this.retryContext = retryContext;
        this.fallback = throwableReporter;
        this.poll = obj;
    }

    @Override
    public final boolean shouldInterrupt() {
        return false;
    }

    // Tries the fallback reporter twice; if neither attempt is accepted, the job fails.
    @Override
    public final void onFailure(Throwable th) {
        ThrowableReporter throwableReporter = this.fallback;
        ThrowableReporter innerReporterIfExists = DeferredJob.reporterOf(throwableReporter);
        DeferredJob deferredJob = this.owner;
        RetryContext retryContext = this.retryContext;
        Object obj = this.poll;
        if (innerReporterIfExists == null || !deferredJob.tryReport(retryContext, innerReporterIfExists, obj)) {
            retryContext.info.add(new IndexedItem(2), 2);
            // The reporter is looked up again, so the second offer uses whatever reporterOf
            // returns after the item was recorded.
            ThrowableReporter innerReporterIfExists2 = DeferredJob.reporterOf(throwableReporter);
            if (innerReporterIfExists2 == null || !deferredJob.tryReport(retryContext, innerReporterIfExists2, obj)) {
                deferredJob.fail(deferredJob.createFailure(retryContext, obj));
            }
        }
    }
}
