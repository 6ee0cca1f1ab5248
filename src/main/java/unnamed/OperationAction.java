/*
 * Deferred call that picks its target interface from the stored operation code and always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class OperationAction implements Action {
   public final int operation;
   public final Receiver target;
   public final ArgumentPack arguments;

   public OperationAction(Receiver target, ArgumentPack arguments, int operation) {
      this.operation = operation;
      this.target = target;
      this.arguments = arguments;
   }

   @Override
   public final Object invoke() {
      int operation = this.operation;
      Unit result = Unit.INSTANCE;
      ArgumentPack arguments = this.arguments;
      Receiver target = this.target;
      // Code 0 treats the target as an Action5 given first, second, third and null; every other
      // code treats it as a Transform given only third; a mismatched target fails the cast.
      switch(operation) {
         case 0:
            ((Action5)target).invoke(arguments.first, arguments.second, arguments.third(), (Object)null);
            break;
         default:
            ((Transform)target).transform(arguments.third());
      }

      return result;
   }
}
