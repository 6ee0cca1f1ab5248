package unnamed;

public abstract class DispatcherHolder {
    public static final Client dispatcher;
    /** The default coroutine dispatcher (kotlinx Dispatchers.Default). */
    public static final IoDispatcher DEFAULT = IoDispatcher.DEFAULT;
    public static final IoDispatcher defaultDispatcher = IoDispatcher.DEFAULT;
    /** The IO dispatcher, under the name the download code uses. */
    public static final IoDispatcher IO = IoDispatcher.IO;

    static {
        // Created once when the class loads and shared by every caller.
        ServiceFactory2 factory = new ServiceFactory2(1);
        dispatcher = new Client(factory);
    }
}
