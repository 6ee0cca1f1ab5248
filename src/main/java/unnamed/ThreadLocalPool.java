/*
 * Defines NONE as 0; loading the class also creates an array of four empty ThreadLocal instances.
 */
package unnamed;

public abstract class ThreadLocalPool {
    public static final int NONE;

    static {
        NONE = 0;
        int max = 4;
        ThreadLocal[] localPools = new ThreadLocal[max];
        for (int i = 0; i < max; i++) {
            localPools[i] = new ThreadLocal<>();
        }
    }
}
