/*
 * One-argument function that returns the element at a fixed index from a SchemaScope receiver. All
 * four kind branches make the same call, so kind does not change the result.
 */
package unnamed;

public final class IndexLookupFunction extends SuspendLambda2 implements Transform {
   public final int kind;
   public final int index;

   /**
    * Argument order is index first, kind second, which is the reverse of the field order.
    */
   public IndexLookupFunction(int index, int kind) {
      super(1);
      this.kind = kind;
      this.index = index;
   }

   @Override
   public final Object invoke(Object receiver) {
      int kind = this.kind;
      int index = this.index;
      switch (kind) {
         case 0:
            return ((SchemaScope) receiver).elementAt(index);
         case 1:
            return ((SchemaScope) receiver).elementAt(index);
         case 2:
            return ((SchemaScope) receiver).elementAt(index);
         default:
            return ((SchemaScope) receiver).elementAt(index);
      }
   }
}
