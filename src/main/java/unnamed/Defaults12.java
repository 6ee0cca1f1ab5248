/*
 * Holds one shared DefaultSet built from DefaultSource.INSTANCE.
 */
package unnamed;

public abstract class Defaults12 {
    public static final DefaultSet DEFAULT = new DefaultSet(DefaultSource.INSTANCE);
}
