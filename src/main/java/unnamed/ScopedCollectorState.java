/*
 * Continuation state for TtsBridgeClient.obtainMessenger. On resume it keeps the result, sets the
 * 0x80000000 flag on resumeLabel, and re-enters obtainMessenger with itself.
 */
package unnamed;

public final class ScopedCollectorState extends Continuation3 {
   public Object result;
   public int resumeLabel;
   public final TtsBridgeClient owner;
   public ConnectionSession collector;
   public ServiceDeferred stateFlow;

   public ScopedCollectorState(TtsBridgeClient owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeLabel |= 0x80000000;
      return this.owner.obtainMessenger(this);
   }
}
