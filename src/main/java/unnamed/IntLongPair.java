/*
 * Holds an immutable pair of an int and a long.
 */
package unnamed;

public final class IntLongPair {
  public final int first;

  public final long second;

  public IntLongPair(int first, long second) {
    this.first = first;
    this.second = second;
  }
}
