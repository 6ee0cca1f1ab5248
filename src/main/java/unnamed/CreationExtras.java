/*
 * Wraps a mutable, insertion-ordered map of extras. Equality, hash and text form all come from
 * that map, so two instances with equal contents compare equal.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
  public final LinkedHashMap extras = new LinkedHashMap<>();

  @Override
  public final boolean equals(Object other) {
    if (other instanceof CreationExtras) {
      LinkedHashMap otherExtras = ((CreationExtras) other).extras;
      if (ObjectUtils.equal(this.extras, otherExtras)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.extras.hashCode();
  }

  @Override
  public final String toString() {
    return "CreationExtras(extras=" + this.extras + ")";
  }
}
