/*
 * Pairs a key with a list of values and gives the pair value equality over both.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyedValues {
  public final ValueKey key;
  public final ArrayList values;

  public KeyedValues(ValueKey key, ArrayList values) {
    this.key = key;
    this.values = values;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && KeyedValues.class == other.getClass()) {
      KeyedValues that = (KeyedValues) other;
      return this.key.equals(that.key) && this.values.equals(that.values);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // The class hash seeds the result and key and list fold in with factor 31, covering the same
    // fields equals compares.
    int classHash = KeyedValues.class.hashCode();
    return ((classHash * 31 + this.key.hashCode()) * 31 + this.values.hashCode());
  }
}
