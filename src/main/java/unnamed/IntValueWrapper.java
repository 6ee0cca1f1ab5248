package unnamed;

public final class IntValueWrapper extends ValueWrapper {

   @Override
   public final ConstantExpression toValue() {
      // The cast throws ClassCastException unless the wrapped value is an Integer.
      return Constants.ofInt((Integer) value);
   }

   public IntValueWrapper(Object value, TypeInfo type) {
      super(value, type);
   }
}
