/*
 * A final subclass of Base that adds no fields or behaviour of its own.
 */
package unnamed;

public final class EmptyContext extends Base {}
