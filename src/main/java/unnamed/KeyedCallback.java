/*
 * Makes a string target describe a name, choosing one fixed sequence of describeParameters and
 * describeProps calls by kind. Each call passes SharedKey.KEY as the key argument, once or twice.
 * Kinds 2, 7 and every value outside 0 to 7 make the same single describeProps call, and kinds 5
 * and 6 the same single describeParameters call. The result is always Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class KeyedCallback implements Transform {
   public final int kind;
   public final String name;

   public KeyedCallback(int kind, String name) {
      this.kind = kind;
      this.name = name;
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a StringTarget; any other type fails this cast with a
      // ClassCastException.
      StringTarget stringTarget = (StringTarget) o;
      switch (kind) {
         case 0 -> {
            stringTarget.describeParameters(name, SharedKey.KEY);
            stringTarget.describeProps(name, SharedKey.KEY);
         }
         case 1 -> {
            stringTarget.describeParameters(name, SharedKey.KEY);
            // Kind 1 describes the parameters twice before the props.
            stringTarget.describeParameters(name, SharedKey.KEY);
            stringTarget.describeProps(name, SharedKey.KEY);
         }
         case 2 -> {
            stringTarget.describeProps(name, SharedKey.KEY);
         }
         case 3 -> {
            stringTarget.describeProps(name, SharedKey.KEY, SharedKey.KEY);
         }
         case 4 -> {
            stringTarget.describeParameters(name, SharedKey.KEY, SharedKey.KEY);
         }
         case 5 -> {
            stringTarget.describeParameters(name, SharedKey.KEY);
         }
         case 6 -> {
            stringTarget.describeParameters(name, SharedKey.KEY);
         }
         case 7 -> {
            stringTarget.describeProps(name, SharedKey.KEY);
         }
         default -> {
            stringTarget.describeProps(name, SharedKey.KEY);
         }
      }
      return Unit.INSTANCE;
   }
}
