/*
 * Declares a final subclass of Base that adds no members or behavior.
 */
package unnamed;

public final class EmptyStub extends Base {}
