/*
 * Wraps a primitive boolean as an AbstractValue and exposes it boxed through getValue. Equality
 * and the hash depend only on the wrapped flag, so two instances holding the same flag compare
 * equal.
 */
package unnamed;

public final class BooleanValue extends AbstractValue {
   public final boolean value;

   public BooleanValue(boolean value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return Boolean.valueOf(this.value);
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BooleanValue)) {
         return false;
      } else {
         BooleanValue b = (BooleanValue)other;
         return this.value == b.value;
      }
   }
}
