/*
 * Holds the locals and resume state for awaitListState. On resume it stores the result, sets the
 * label's sign bit and calls that function again with itself as the continuation.
 */
package unnamed;

public final class ListStateContinuation extends Continuation3 {
   public boolean flag;
   public ListState2 listState;
   public CoroutineCallback callback;
   public Object result;
   public int label;

   public ListStateContinuation(Continuation3 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendFunctions.awaitListState(null, false, null, this);
   }
}
