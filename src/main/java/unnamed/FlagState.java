/*
 * A mutable, serializable boolean box that starts false and prints only its value.
 */
package unnamed;

import java.io.Serializable;

public final class FlagState implements Serializable {
   public boolean value = false;

   @Override
    public final String toString() {
      return String.valueOf(this.value);
   }
}
