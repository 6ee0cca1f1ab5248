/*
 * Declares a flags constant of zero and a public no-argument constructor for subclasses.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class RegistryHolder {
    public static final int EMPTY_FLAGS;
    static {
        EMPTY_FLAGS = 0;
        new ConcurrentHashMap<>();
    }
    public RegistryHolder() {

    }
}
