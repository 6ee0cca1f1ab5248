/*
 * Immutable pair of a Density and packed constraints that reports the largest width in dp, with
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl implements BoxConstraintsScope {
   public final Density density;
   public final long constraints;

   public BoxWithConstraintsScopeImpl(Density density, long constraints) {
      super();
      this.density = density;
      this.constraints = constraints;
   }

   public final float getMaxWidth() {
      long constraints = this.constraints;
      // An unbounded width yields Float.POSITIVE_INFINITY rather than a converted value; only a
      // bounded max width goes through density.toDp.
      return Constraints.hasBoundedWidth(constraints) ? this.density.toDp(Constraints.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BoxWithConstraintsScopeImpl)) {
         return false;
      } else {
         BoxWithConstraintsScopeImpl that = (BoxWithConstraintsScopeImpl) other;
         // The packed constraints are compared through Constraints.isSame, not as plain
         // longs.
         return CommonUtils.areEqual(this.density, that.density)
            && Constraints.isSame(this.constraints, that.constraints);
      }
   }

   @Override
   public final String toString() {
      return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + Constraints.describe(this.constraints) + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.density.hashCode() * 31;
      // The hash is the density hash times 31 plus the hash of the raw constraints long.
      return Long.hashCode(this.constraints) + result;
   }
}
