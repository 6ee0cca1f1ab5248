package unnamed;

/**
 * Immutable rectangle given by its edges; edge order is not enforced, and isEmpty reports inverted
 * or zero-size rectangles.
 */
public final class Limits {

   public static final Limits ZERO = new Limits(0.0F, 0.0F, 0.0F, 0.0F);
   public static final Limits DEFAULT = ZERO;

   public final float left;

   public final float top;

   public final float right;

   public final float bottom;

   public Limits(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   // The rectangle moved by an offset (x in the high, y in the low 32 bits, as floats).
   public Limits plus(long offset) {
      float x = Float.intBitsToFloat((int) (offset >> 32));
      float y = Float.intBitsToFloat((int) offset);
      return new Limits(left + x, top + y, right + x, bottom + y);
   }

   // Copies the rectangle, keeping the source's top and any side whose bit is set in the mask
   public static Limits copy$default(Limits source, float left, float right, float bottom, int mask) {
      if ((mask & 1) != 0) {
         left = source.left;
      }

      if ((mask & 4) != 0) {
         right = source.right;
      }

      if ((mask & 8) != 0) {
         bottom = source.bottom;
      }

      return new Limits(left, source.top, right, bottom);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Limits)) {
         return false;
      } else {
         Limits that = (Limits)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
         // equals consistent with Float.hashCode.
         if (Float.compare(this.left, that.left) != 0) {
            return false;
         } else if (Float.compare(this.top, that.top) != 0) {
            return false;
         } else if (Float.compare(this.right, that.right) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, that.bottom) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Float.hashCode(this.left);
      result = 31 * result + Float.hashCode(this.top);
      result = 31 * result + Float.hashCode(this.right);
      result = 31 * result + Float.hashCode(this.bottom);
      return result;
   }

   @Override
   public String toString() {
      return "Rect.fromLTRB(" + LayoutDirectionHolder.formatFloat(this.left) + ", " + LayoutDirectionHolder.formatFloat(this.top) + ", " + LayoutDirectionHolder.formatFloat(this.right) + ", " + LayoutDirectionHolder.formatFloat(this.bottom) + ")";
   }

   // Width in the high 32 bits, height in the low 32 bits
   public final long getSize() {
      float width = this.right - this.left;
      float height = this.bottom - this.top;
      long widthBits = Float.floatToRawIntBits(width);
      // The mask stops the height's sign bit from spilling into the width half: width 10, height
      // 20 gives 0x41200000_41A00000.
      return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
   }

   // Center x in the high 32 bits, center y in the low 32 bits
   public final long getCenter() {
      long xBits = Float.floatToRawIntBits((this.right - this.left) / 2.0F + this.left);
      return Float.floatToRawIntBits((this.bottom - this.top) / 2.0F + this.top) & 0xffffffffL | xBits << 32;
   }

   public final Limits intersect(Limits other) {
      // Disjoint inputs give left > right or top > bottom, which isEmpty then reports as empty.
      return new Limits(Math.max(this.left, other.left), Math.max(this.top, other.top),
            Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
   }

   public final Limits translate(float dx, float dy) {
      return new Limits(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
   }

   // The point is packed with x in the high 32 bits and y in the low 32 bits
   public final boolean contains(long point) {
      float x = Float.intBitsToFloat((int) (point >> 32));
      float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
      // Half-open test: points on the left or top edge are inside, points on the right or bottom
      // edge are not, and NaN coordinates are never inside.
      return x >= this.left & x < this.right & y >= this.top & y < this.bottom;
   }

   public final boolean overlaps(Limits other) {
      // Rectangles that only share an edge do not overlap.
      return this.left < other.right & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
   }

   // The offset is packed with x in the high 32 bits and y in the low 32 bits
   public final Limits offsetBy(long offset) {
      int xBits = (int) (offset >> 32);
      float newLeft = Float.intBitsToFloat(xBits) + this.left;
      int yBits = (int) (offset & 0xffffffffL);
      float newTop = Float.intBitsToFloat(yBits) + this.top;
      float newRight = Float.intBitsToFloat(xBits) + this.right;
      return new Limits(newLeft, newTop, newRight, Float.intBitsToFloat(yBits) + this.bottom);
   }

   public final long getTopLeft() {
      return (long) Float.floatToRawIntBits(this.left) << 32
            | Float.floatToRawIntBits(this.top) & 0xffffffffL;
   }

   public final boolean isEmpty() {
      // NaN edges make both comparisons false, so such a rectangle is not reported empty.
      return this.left >= this.right | this.top >= this.bottom;
   }

   /** Width and height packed as float bits (width << 32 | height). */
   public final long size() {
      return ((long) Float.floatToRawIntBits(this.right - this.left) << 32)
            | (Float.floatToRawIntBits(this.bottom - this.top) & 0xffffffffL);
   }
}
