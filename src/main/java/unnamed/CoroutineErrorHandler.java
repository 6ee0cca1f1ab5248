/*
 * Passes an error on to a cancellable continuation. It unwraps the cause from freshly created
 * exception info, then resumes the continuation with that cause unless a retry policy accepts the
 * cause for retry.
 */
package unnamed;

public final class CoroutineErrorHandler extends AbstractCallback {
   public final CancellableContinuation job;

   public CoroutineErrorHandler(CancellableContinuation job) {
      this.job = job;
   }

   @Override
   public final boolean isRecoverable() {
      return true;
   }

   @Override
   public final void handleException(Throwable error) {
      ExceptionInfo info = this.createInfo();
      CancellableContinuation continuation = this.job;
      Throwable cause = continuation.unwrap(info);
      boolean shouldResume;
      if (!continuation.hasRetryPolicy()) {
         shouldResume = true;
      } else {
         RetryPolicy policy = (RetryPolicy)continuation.retryPolicy;
         // XOR with true negates the policy's answer, so a cause the policy will retry stops the
         // continuation from being resumed.
         shouldResume = policy.shouldRetry(cause) ^ true;
      }

      if (shouldResume) {
         continuation.resumeWithException(cause);
         // The continuation is cancelled after resuming only when it has no retry policy.
         if (!continuation.hasRetryPolicy()) {
            continuation.cancel();
         }
      }

   }
}
