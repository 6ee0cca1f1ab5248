/*
 * Exposes one shared defaults wrapper around a new defaults provider, created when the interface
 * is first initialized.
 */
package unnamed;

public interface SharedDefaults2 {
    public static final DefaultsWrapper defaults = new DefaultsWrapper(new DefaultsProvider());
}
