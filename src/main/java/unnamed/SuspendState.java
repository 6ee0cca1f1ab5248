/*
 * Resumes a suspended dispatch: it stores the incoming result, sets a flag, and calls the
 * dispatcher again with 0L and itself.
 */
package unnamed;

public final class SuspendState extends Continuation3 {
   public Object result;
   public int flags;
   public LongBox state;
   public final CoroutineDispatcher dispatcher;

   public SuspendState(CoroutineDispatcher dispatcher, Continuation3 continuation) {
      super(continuation);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit (0x80000000) and leaves every other flag bit as it was.
      this.flags = this.flags | 0x80000000;
      return this.dispatcher.dispatch(0L, this);
   }
}
