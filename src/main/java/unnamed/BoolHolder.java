/*
 * Wraps a boolean in a ParcelableState, created once by BaseDispatcher.of and never replaced.
 */
package unnamed;

public final class BoolHolder implements Acceptor {

  public final ParcelableState value;

  public BoolHolder(boolean initialValue) {
    this.value = BaseDispatcher.of(initialValue);
  }
}
