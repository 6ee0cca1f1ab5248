/*
 * Singleton marker value with a fixed text form.
 */
package unnamed;

public final class NoneSentinel implements Sentinel {
   public static final NoneSentinel INSTANCE = new NoneSentinel();

   @Override
   public String toString() {
      return ComposeHelpers.decodeString(-3335715588123362030L);
   }

   @Override
   public int hashCode() {
      // A constant hash is consistent with equals, which treats every NoneSentinel instance as
      // equal.
      return -844424968;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof NoneSentinel) ? false : true;
      }
   }
}
