/*
 * Typed constant whose value is cast to Integer and wrapped as an IntArgument; a non-Integer value
 * throws ClassCastException.
 */
package unnamed;

public final class IntValueWrapper extends TypedConstant {

   @Override
   public final Argument toValue() {
      return new IntArgument((Integer) value);
   }

   public IntValueWrapper(Object value, MemberContainer type) {
      super(value, type);
   }
}
