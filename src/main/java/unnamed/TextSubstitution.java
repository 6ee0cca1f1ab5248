/*
 * Holds an original string with its replacement text, a flag for which of the two is shown, and an
 * optional cached layout entry. New instances start with the original shown and no cache.
 */
package unnamed;

public final class TextSubstitution {
   public final String original;
   public String substitution;
   public boolean isShowingSubstitution;
   public NodeEntry layoutCache;

   public TextSubstitution(String original, String substitution) {
      this.original = original;
      this.substitution = substitution;
      this.isShowingSubstitution = false;
      this.layoutCache = null;
   }

   /**
    * Equality compares all four fields, including the mutable flag and cache, so an instance's
    * equality can change after it is stored in a hashed collection.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSubstitution)) {
         return false;
      } else {
         TextSubstitution that = (TextSubstitution) other;
         if (!Objects.equal(this.original, that.original)) {
            return false;
         } else if (!Objects.equal(this.substitution, that.substitution)) {
            return false;
         } else if (this.isShowingSubstitution != that.isShowingSubstitution) {
            return false;
         } else {
            return Objects.equal(this.layoutCache, that.layoutCache);
         }
      }
   }

   /**
    * Combines the four fields with multiplier 31, matching the fields equals compares; original
    * must be non-null or hashCode throws NullPointerException.
    */
   @Override
   public final int hashCode() {
      int hash = this.original.hashCode() * 31;
      int combined = ResourceUtils.hashCombine(StringBuilderUtil.hashMixString(this.substitution, hash, 31), 31,
            this.isShowingSubstitution);
      NodeEntry cache = this.layoutCache;
      return combined + (cache == null ? 0 : cache.hashCode());
   }

   /**
    * Prints the cache and the display flag, then closes with ')'.
    */
   @Override
   public final String toString() {
      return StringBuilderUtil.appendClosing(new StringBuilder("TextSubstitution(layoutCache=").append(this.layoutCache)
            .append(", isShowingSubstitution="), this.isShowingSubstitution, ')');
   }
}
