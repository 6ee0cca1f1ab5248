/*
 * Immutable value holder for a style: a label, a list of items, an index, two FrameHandler colors
 * with their sizes, a third size, integer left and right padding, and float top and bottom
 * padding, line spacing and letter spacing. Every field is public and final and is set once by the
 * constructor, so an instance never changes after it is built. equals and hashCode cover the same
 * fourteen fields, so instances are compared and hashed by content rather than identity.
 */
package unnamed;

import java.util.List;

public final class DocumentStyle extends BaseStyle {
   public final String label;
   public final List items;
   public final int index;
   public final FrameHandler primaryColor;
   public final float primarySize;
   public final FrameHandler secondaryColor;
   public final float secondarySize;
   public final float tertiarySize;
   public final int leftPadding;
   public final int rightPadding;
   public final float topPadding;
   public final float bottomPadding;
   public final float lineSpacing;
   public final float letterSpacing;

   /**
    * Stores each argument unchanged, with no checks; label must not be null because equals and
    * hashCode call methods on it, while items and both colors may be null.
    */
   public DocumentStyle(
      String label,
      List items,
      int index,
      FrameHandler primaryColor,
      float primarySize,
      FrameHandler secondaryColor,
      float secondarySize,
      float tertiarySize,
      int leftPadding,
      int rightPadding,
      float topPadding,
      float bottomPadding,
      float lineSpacing,
      float letterSpacing
   ) {
      super();
      this.label = label;
      this.items = items;
      this.index = index;
      this.primaryColor = primaryColor;
      this.primarySize = primarySize;
      this.secondaryColor = secondaryColor;
      this.secondarySize = secondarySize;
      this.tertiarySize = tertiarySize;
      this.leftPadding = leftPadding;
      this.rightPadding = rightPadding;
      this.topPadding = topPadding;
      this.bottomPadding = bottomPadding;
      this.lineSpacing = lineSpacing;
      this.letterSpacing = letterSpacing;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || DocumentStyle.class != other.getClass()) {
         return false;
      } else {
         DocumentStyle style = (DocumentStyle)other;
         // Floats are compared with ==, so 0.0f matches -0.0f and a NaN size or spacing makes two
         // separate instances unequal; items and the colors go through the null-tolerant
         // ObjectUtils.areEqual.
         return this.label.equals(style.label)
            && ObjectUtils.areEqual(this.primaryColor, style.primaryColor)
            && this.primarySize == style.primarySize
            && ObjectUtils.areEqual(this.secondaryColor, style.secondaryColor)
            && this.secondarySize == style.secondarySize
            && this.tertiarySize == style.tertiarySize
            && this.leftPadding == style.leftPadding
            && this.rightPadding == style.rightPadding
            && this.topPadding == style.topPadding
            && this.bottomPadding == style.bottomPadding
            && this.lineSpacing == style.lineSpacing
            && this.letterSpacing == style.letterSpacing
            && this.index == style.index
            && ObjectUtils.areEqual(this.items, style.items);
      }
   }

   @Override
   public final int hashCode() {
      // each step adds the field's hash to the running value and multiplies by 31
      int hash = ListHashHelper.hashList(this.label.hashCode() * 31, 31, this.items);
      FrameHandler primaryColor = this.primaryColor;
      hash = (hash + (primaryColor != null ? primaryColor.hashCode() : 0)) * 31;
      hash = HashHelper.hashFloat(this.primarySize, hash, 31);
      FrameHandler secondaryColor = this.secondaryColor;
      hash = (hash + (secondaryColor != null ? secondaryColor.hashCode() : 0)) * 31;
      hash = HashHelper.hashFloat(this.secondarySize, hash, 31);
      hash = HashHelper.hashFloat(this.tertiarySize, hash, 31);
      hash = HashHelper.mixInt(this.leftPadding, hash, 31);
      hash = HashHelper.mixInt(this.rightPadding, hash, 31);
      hash = HashHelper.hashFloat(this.topPadding, hash, 31);
      hash = HashHelper.hashFloat(this.bottomPadding, hash, 31);
      hash = HashHelper.hashFloat(this.lineSpacing, hash, 31);
      hash = HashHelper.hashFloat(this.letterSpacing, hash, 31);
      // index is added after the last multiply, so it shifts the result by its own value: an index
      // of 3 adds exactly 3 to the accumulated hash.
      return Integer.hashCode(this.index) + hash;
   }
}
