/*
 * Exposes DispatcherHolder.DEFAULT as a shared static IoDispatcher constant, set once at class
 * initialization.
 */
package unnamed;

public abstract class Providers {
    public static final IoDispatcher DEFAULT;

    static {
        IoDispatcher dispatcher = IoDispatcher.DEFAULT;
        DEFAULT = DispatcherHolder.DEFAULT;
    }
}
