/*
 * Wraps System.currentTimeMillis as a zero-argument callable. The single shared
 * CURRENT_TIME_MILLIS instance is built once in the static initializer, with System as its owner
 * and decoded name and signature strings.
 */
package unnamed;

public final class CurrentTimeFunction extends BaseLambda implements Action {
   public static final CurrentTimeFunction CURRENT_TIME_MILLIS;

   public CurrentTimeFunction(int arity, java.lang.Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }

   static {
      String name = StringDecoder.decodeString(-3335767660306858734L);
      String signature = StringDecoder.decodeString(-3335767737616270062L);
      CURRENT_TIME_MILLIS = new CurrentTimeFunction(0, System.class, name, signature, 0);
   }
}
