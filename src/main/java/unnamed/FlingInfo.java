/*
 * Immutable record of a fling's initial velocity, distance and duration, with value equality,
 * matching hash code and a field-by-field string form.
 */
package unnamed;

public final class FlingInfo {
   public final float initialVelocity;
   public final float distance;
   public final long duration;

   public FlingInfo(float initialVelocity, float distance, long duration) {
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
   }

   @Override
   public final String toString() {
      // Produces a string of the form FlingInfo(initialVelocity=…, distance=…, duration=…), with
      // the duration and the closing parenthesis passed to the helper.
      return SerialUtils.appendLongAndClose(new StringBuilder("FlingInfo(initialVelocity=").append(this.initialVelocity)
         .append(", distance=").append(this.distance).append(", duration="), this.duration, ')');
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.initialVelocity) * 31;
      // Velocity hash times 31 is folded with the distance by the helper, then the duration's long
      // hash is added.
      int distanceHash = HashCodes.combineFloat(this.distance, result, 31);
      return Long.hashCode(this.duration) + distanceHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingInfo)) {
         return false;
      } else {
         FlingInfo that = (FlingInfo) other;
         // Float.compare rather than == means NaN equals NaN and 0.0F differs from -0.0F, matching
         // the behavior of Float.hashCode.
         if (Float.compare(this.initialVelocity, that.initialVelocity) != 0) {
            return false;
         } else if (Float.compare(this.distance, that.distance) != 0) {
            return false;
         } else {
            return this.duration == that.duration;
         }
      }
   }
}
