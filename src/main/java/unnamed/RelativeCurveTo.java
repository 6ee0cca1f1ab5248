/*
 * Immutable segment holding three relative offset pairs; it passes 2 to PathSegment. Equality,
 * hashing and the text form all cover the six values.
 */
package unnamed;

public final class RelativeCurveTo extends PathSegment {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;
   public final float dx3;
   public final float dy3;

   public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
      super(2);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
      this.dx3 = dx3;
      this.dy3 = dy3;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeCurveTo)) {
         return false;
      } else {
         RelativeCurveTo that = (RelativeCurveTo)other;
         // Float.compareTo treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, so
         // these checks stay consistent with Float.hashCode.
         if (!(Float.valueOf(this.dx1).compareTo(that.dx1) == 0)) {
            return false;
         } else if (!(Float.valueOf(this.dy1).compareTo(that.dy1) == 0)) {
            return false;
         } else if (!(Float.valueOf(this.dx2).compareTo(that.dx2) == 0)) {
            return false;
         } else if (!(Float.valueOf(this.dy2).compareTo(that.dy2) == 0)) {
            return false;
         } else if (!(Float.valueOf(this.dx3).compareTo(that.dx3) == 0)) {
            return false;
         } else {
            return Float.valueOf(this.dy3).compareTo(that.dy3) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from dx1's hash, multiplied by 31 before the second value, then folds the next four
      // values through Utils.hashFloat with factor 31, and adds dy3's hash last.
      int hash = Float.hashCode(this.dx1);
      hash = Utils.hashFloat(this.dy1, hash * 31, 31);
      hash = Utils.hashFloat(this.dx2, hash, 31);
      hash = Utils.hashFloat(this.dy2, hash, 31);
      hash = Utils.hashFloat(this.dx3, hash, 31);
      return hash + Float.hashCode(this.dy3);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RelativeCurveTo(dx1=").append(this.dx1).append(", dy1=")
            .append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2=").append(this.dy2)
            .append(", dx3=").append(this.dx3).append(", dy3=");
      // The last value and the closing parenthesis are handed to SerialUtils, giving text of the
      // form RelativeCurveTo(dx1=1.0, ..., dy3=6.0).
      return SerialUtils.appendFloatAndBuild(builder, this.dy3, ')');
   }
}
