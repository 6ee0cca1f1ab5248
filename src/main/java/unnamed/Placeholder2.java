/*
 * Singleton placeholder. Every Placeholder2 equals every other, so the fixed hash code stays
 * consistent with equals, and toString returns a decoded constant.
 */
package unnamed;

public final class Placeholder2 implements Placeholder {
   public static final Placeholder2 INSTANCE = new Placeholder2();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Placeholder2) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 583519121;
   }

   @Override
   public final String toString() {
      return StringDecoder.decodeString(-3336687973014143726L);
   }
}
