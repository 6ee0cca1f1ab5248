/*
 * Holds one shared DispatcherSet, built once when the class loads, plus background, the same
 * DEFAULT dispatcher the set carries.
 */
package unnamed;

/** Where the services find their dispatchers. */
public final class DispatcherProvider {
    public static final IoDispatcher background = IoDispatcher.DEFAULT;
    public static final DispatcherSet INSTANCE = new DispatcherSet(IoDispatcher.IO, IoDispatcher.DEFAULT, MainDispatcherHolder.instance.main);

    private DispatcherProvider() {
    }
}
