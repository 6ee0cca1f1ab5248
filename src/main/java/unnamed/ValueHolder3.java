/*
 * Final holder that gives each instance its own newly created HeldValue.
 */
package unnamed;

public final class ValueHolder3 {
    public final HeldValue value = new HeldValue();
}
