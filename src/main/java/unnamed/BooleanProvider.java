/*
 * Supplies one boolean through getFlag.
 */
package unnamed;

public interface BooleanProvider {
    public abstract boolean getFlag();
}
