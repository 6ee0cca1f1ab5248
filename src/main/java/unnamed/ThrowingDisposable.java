/*
 * ResumeCallback whose exceptional resume rethrows the given throwable unchanged, while a normal
 * resume only clears target.
 */
package unnamed;

public final class ThrowingDisposable extends ResumeCallback {
   public ThrowingTarget target;

   @Override
   public final void resumeWithException(final Throwable exception) {
      throw sneakyThrow(exception);
   }

   @Override
   public final void resume() {
      this.target = null;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
