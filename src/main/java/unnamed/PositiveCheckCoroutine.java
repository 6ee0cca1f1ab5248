/*
 * Suspend lambda that takes a number and answers, without suspending, whether its float value is
 * strictly greater than zero.
 */
package unnamed;

import kotlin.Unit;

public final class PositiveCheckCoroutine extends KindedNode implements SuspendFunction2 {
   public float F$0;

   public PositiveCheckCoroutine(int arity, Continuation3 completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils2.checkResult(result);
      // The comparison is strict: 0.0, -0.0 and NaN give false, 0.5 gives true.
      return this.F$0 > 0.0F;
   }

   @Override
   public final Continuation3 create(Continuation3 completion, Object value) {
      PositiveCheckCoroutine coroutine = new PositiveCheckCoroutine(2, completion);
      coroutine.F$0 = ((Number) value).floatValue();
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      float floatValue = ((Number) value).floatValue();
      // Each call builds a fresh coroutine holding the value and runs it straight away with Unit.
      return ((PositiveCheckCoroutine) this.create((Continuation3) completion, floatValue)).invokeSuspend(Unit.INSTANCE);
   }
}
