/*
 * Exposes one shared, stateless Holder instance through a static field.
 */
package unnamed;

public final class Holder {
   public static final Holder instance = new Holder();
}
