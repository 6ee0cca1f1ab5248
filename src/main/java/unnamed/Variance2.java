/*
 * Variance keywords; toString yields the keyword, which is empty for the invariant case.
 */
package unnamed;

public enum Variance2 {
   IN("in"),
   OUT("out"),
   INV("");

   public final String value;

   Variance2( String value ) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
