/*
 * Value key made of four render parts plus a revision counter. Equality and hashing cover all five
 * fields, so changing revision makes a key differ from an otherwise identical one. Because
 * revision is mutable and affects the hash, it must not change while the key sits in a hash-based
 * collection.
 */
package unnamed;

public final class RenderKey {
   public final RenderTarget dd2Value;
   public final InitResult secondary;
   public final PaintProvider tertiary;
   public final RenderOptions quaternary;
   /**
    * Starts at 0 in the constructor.
    */
   public int revision;

   public RenderKey(RenderTarget dd2Value, InitResult secondary, PaintProvider tertiary, RenderOptions quaternary) {
      this.dd2Value = dd2Value;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      revision = 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RenderKey)) {
         return false;
      }
      RenderKey key = (RenderKey) other;
      // ObjectUtils.areEqual is used for each part, so parts that are both null count as equal.
      if (!ObjectUtils.areEqual(dd2Value, key.dd2Value)) {
         return false;
      }
      if (!ObjectUtils.areEqual(secondary, key.secondary)) {
         return false;
      }
      if (!ObjectUtils.areEqual(tertiary, key.tertiary)) {
         return false;
      }
      if (!ObjectUtils.areEqual(quaternary, key.quaternary)) {
         return false;
      }
      return revision == key.revision;
   }

   @Override
   public final int hashCode() {
      // dd2Value is hashed directly and must be non-null, while a null part among the other three
      // adds 0. Example: with only dd2Value set, hashing to h, and revision 0, the result is h
      // times 31 to the fourth power.
      int hash = dd2Value.hashCode() * 31;
      InitResult secondary = this.secondary;
      int hash1 = (hash + (secondary == null ? 0 : secondary.hashCode())) * 31;
      PaintProvider tertiary = this.tertiary;
      int hash2 = (hash1 + (tertiary == null ? 0 : tertiary.hashCode())) * 31;
      RenderOptions quaternary = this.quaternary;
      int hash3 = (hash2 + (quaternary != null ? quaternary.hashCode() : 0)) * 31;
      return Integer.hashCode(revision) + hash3;
   }

   @Override
   public final String toString() {
      // appendAndClose appends revision and then the closing parenthesis after the decoded labels.
      return CommonHelpers.appendAndClose(new StringBuilder()
            .append(StringDecoder.decode(-3336450096250454766L)).append(dd2Value)
            .append(StringDecoder.decode(-3336450152085029614L)).append(secondary)
            .append(StringDecoder.decode(-3336450263754179310L)).append(tertiary)
            .append(StringDecoder.decode(-3336450396898165486L)).append(quaternary)
            .append(StringDecoder.decode(-3336450547222020846L)), revision, ')');
   }
}
