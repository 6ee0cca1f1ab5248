package unnamed;

public abstract class DispatcherHolder {
    public static final Client dispatcher;

    static {
        // Created once when the class loads and shared by every caller.
        ServiceFactory2 factory = new ServiceFactory2(1);
        dispatcher = new Client(factory);
    }
}
