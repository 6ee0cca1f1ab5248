/*
 * Exposes Keys.INSTANCE as the constant DEFAULT, which every implementing type inherits.
 */
package unnamed;

public interface KeyDefaults {
   Keys DEFAULT = Keys.INSTANCE;
}
