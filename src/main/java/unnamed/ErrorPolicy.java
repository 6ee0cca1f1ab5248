/*
 * Three levels of error handling, each with a text label; isWarn is true only for WARN.
 */
package unnamed;

public enum ErrorPolicy {
   IGNORE("ignore"),
   WARN("warn"),
   STRICT("strict");

   public final String label;

   private ErrorPolicy(String label) {
      this.label = label;
   }

   public final boolean isWarn() {
      return this == WARN;
   }
}
