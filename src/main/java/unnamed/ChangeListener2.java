/*
 * Single-method callback a listener implements to be told, with no arguments, that something
 * changed.
 */
package unnamed;

public interface ChangeListener2 {
    public abstract void notifyChanged();
}
