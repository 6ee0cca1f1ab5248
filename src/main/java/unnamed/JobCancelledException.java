/*
 * A CancellationException that also records the cancelled job and an optional cause, with value
 * equality over message, job and cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** The cancellation of a job that was cancelled without a cause of its own; job is the job cancelled. */
public final class JobCancelledException extends CancellationException {
    public final Object job;

    public JobCancelledException(String message, Throwable cause, Object job) {
        super(message);
        this.job = job;
        // super(message) leaves the cause unset, so initCause may still be called once here; a
        // null cause is simply left unset.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JobCancelledException)) {
            return false;
        }
        JobCancelledException that = (JobCancelledException) other;
        return ObjectUtils.areEqual(getMessage(), that.getMessage()) && ObjectUtils.areEqual(job, that.job)
                && ObjectUtils.areEqual(getCause(), that.getCause());
    }

    @Override
    public final int hashCode() {
        // Needs a non-null message, or it throws. With message hash 1, no job and no cause, the
        // result is (1*31+0)*31+0 = 961.
        int result = (getMessage().hashCode() * 31 + (job == null ? 0 : job.hashCode())) * 31;
        Throwable cause = getCause();
        return result + (cause == null ? 0 : cause.hashCode());
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + job;
    }
}
