/*
 * Keeps three state cells: a flag that starts false, and current and previous values that both
 * start at the constructor argument.
 */
package unnamed;

public final class StateHolder7 {
   public final ParcelableState initial = BaseDispatcher.of(Boolean.FALSE);
   public final ParcelableState current;
   public final ParcelableState previous;

   public StateHolder7(Object value) {
      this.current = BaseDispatcher.of(value);
      this.previous = BaseDispatcher.of(value);
   }
}
