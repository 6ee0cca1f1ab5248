/*
 * Base for selectors that compute offset and bound pairs for a text position, returning ranges
 * through one shared two-element buffer.
 */
package unnamed;

public abstract class TextRangeSelector {

   public String text;
   public final int[] rangeBuffer = new int[2];


   public abstract int[] computeOffsets(int position);

   public abstract int[] computeBounds(int position);

   /**
    * Returns rangeBuffer itself, so each call overwrites the previous result. Start 3 and end 7
    * give [3, 7], while equal or negative values give null.
    */
   public final int[] makeRange(int start, int end) {
      if(start >= 0 && end >= 0 && start != end) {
         int[] range = this.rangeBuffer;
         range[0] = start;
         range[1] = end;
         return range;
      }

      return null;
   }

   public final String getText() {
      String text = this.text;

      if(text == null) {
         ObjectUtils.requireNonNull("text");
         throw null;
      }

      return text;
   }
}
