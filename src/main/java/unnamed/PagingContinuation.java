/*
 * Holds the saved state of a suspended SuspendOwner.fetchListPage call. invokeSuspend stores the
 * result, sets the sign bit of label, and re-enters fetchListPage with this continuation.
 */
package unnamed;

public final class PagingContinuation extends Continuation3 {
   public SpeechSpec config;
   public Object result;
   public int label;
   public final SuspendOwner owner;

   public PagingContinuation(SuspendOwner owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws FetchException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendOwner.fetchListPage(this.owner, null, this);
   }
}
