/*
 * Handles throwables by delegating matching to the inherited matcher and always reporting itself
 * as retryable; report submits that matcher, not the cause, to the sink job.
 */
package unnamed;

public final class ThrowableReporter extends AbstractCallback implements ThrowableHandler {
   public final DeferredJob sink;

   public ThrowableReporter(DeferredJob sink) {
      this.sink = sink;
   }

   @Override
   public final boolean matches(Throwable cause) {
      return this.getMatcher().matches(cause);
   }

   @Override
   public final boolean isRetryable() {
      return true;
   }

   @Override
   public final void report(Throwable cause) {
      this.sink.submit(this.getMatcher());
   }
}
