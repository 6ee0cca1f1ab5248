/*
 * Range of size items from startIndex, tied to a key source; startIndex must be at least 0 and
 * size at least 1.
 */
package unnamed;

public final class IndexRange2 {
  public final int startIndex;
  public final int size;
  public final KeyProvider source;

  public IndexRange2(int startIndex, int size, KeyProvider source) {
    this.startIndex = startIndex;
    this.size = size;
    this.source = source;

    // Fields are assigned before the checks; each failed bound goes to Checks.require with its
    // message.
    if (startIndex < 0) {
      Checks.require("startIndex should be >= 0");
    }
    if (size <= 0) {
      Checks.require("size should be > 0");
    }
  }
}
