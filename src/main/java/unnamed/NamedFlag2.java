/*
 * Immutable pair of a boolean and a label with value equality: two instances are equal when both
 * fields match, and DEFAULT is the disabled instance with a fixed label.
 */
package unnamed;

public final class NamedFlag2 {
   public static final NamedFlag2 DEFAULT = new NamedFlag2(false, ComposeHelpers.decodeString(-3335631101821682414L));
   public final boolean enabled;
   public final String label;

   public NamedFlag2(boolean enabled, String label) {
      ComposeHelpers.decodeString(-3335630805468938990L);
      this.enabled = enabled;
      this.label = label;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NamedFlag2)) {
         return false;
      } else {
         NamedFlag2 flag = (NamedFlag2) other;
         if (this.enabled != flag.enabled) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.label, flag.label);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields as 31 × Boolean.hashCode(enabled) + the label's hash; for example,
      // enabled true gives 1231 × 31 = 38161 before the label's hash is added.
      int hash = Boolean.hashCode(this.enabled) * 31;
      return hash + this.label.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ComposeHelpers.decodeString(-3335630908548154094L));
      Utils.appendBoolean(builder, this.enabled, -3335631037397172974L);
      // Closes the text with ')' (char 41) after the label.
      return StringBuilderUtil.appendStringChar(builder, this.label, (char) 41);
   }
}
