/*
 * Value holder for an overscroll glow color and a draw padding, both fixed at construction, with
 * field-wise equality, hashing and text form.
 */
package unnamed;

import java.lang.Class;

public final class OverscrollConfiguration {
   public final long glowColor = BuildersKt.createColor(4284900966L);
   public final PaddingBox drawPadding = Insets2.createPadding(3, 0.0F);

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Requires the exact runtime class. A null argument leaves otherClass null, so the method
         // returns false instead of throwing.
         if (!OverscrollConfiguration.class.equals(otherClass)) {
            return false;
         } else {
            OverscrollConfiguration that = (OverscrollConfiguration)other;
            return ColorConstants.equalsLong(this.glowColor, that.glowColor) && ObjectUtils.areEqual(this.drawPadding, that.drawPadding);
         }
      }
   }

   @Override
   public final int hashCode() {
      int seed = ColorConstants.seed;
      int colorHash = Long.hashCode(this.glowColor);
      // Adds the padding hash to the color hash times 31, covering the same two fields that equals
      // compares.
      return this.drawPadding.hashCode() + colorHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OverscrollConfiguration(glowColor=");
      StringBuilderUtil.appendLongAndString(this.glowColor, builder, ", drawPadding=");
      builder.append(this.drawPadding);
      builder.append(')');
      return builder.toString();
   }
}
