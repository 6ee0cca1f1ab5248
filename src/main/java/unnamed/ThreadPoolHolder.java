/*
 * Holds one shared client built from a factory given 6.
 */
package unnamed;

public abstract class ThreadPoolHolder {
    public static final Client executor;

    static {
        ServiceFactory2 factory = new ServiceFactory2(6);
        executor = new Client(factory);
    }
}
