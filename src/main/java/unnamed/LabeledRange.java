/*
 * Immutable value pairing a non-null label with start and end integers, with equality, hashing and
 * text form over all three fields.
 */
package unnamed;

public final class LabeledRange extends SealedBase {
   public final String label;
   public final int start;
   public final int end;

   public LabeledRange(String label, int start, int end) {
      super();
      ComposeHelpers.decodeString(-3336428771737830126L);
      // The label is checked here because hashCode calls label.hashCode() directly. Start and end
      // are stored unchecked, so start may exceed end.
      if (label != null) {
         this.label = label;
         this.start = start;
         this.end = end;
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LabeledRange)) {
         return false;
      } else {
         LabeledRange that = (LabeledRange)other;
         if (!ObjectUtils.areEqual(this.label, that.label)) {
            return false;
         } else if (this.start != that.start) {
            return false;
         } else {
            return this.end == that.end;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order label, start, end, the same fields that equals compares, so
      // equal ranges hash alike.
      int labelHash = this.label.hashCode() * 31;
      int startHash = Utils.hashInt(this.start, labelHash, 31);
      return Integer.hashCode(this.end) + startHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ComposeHelpers.decodeString(-3336428806097568494L));
      SerialUtils.appendString(builder, this.label, -3336428866227110638L);
      SerialUtils.appendIntWith(builder, this.start, -3336428904881816302L);
      return Utils.finish(builder, this.end, ')');
   }
}
