/*
 * Mutable holder for one value and a ViewModelStore reference, both starting null.
 */
package unnamed;

public final class ValueHolder2 {
    public Object value;
    public ViewModelStore callback;
}
