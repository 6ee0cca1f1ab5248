package unnamed;

/**
 * Delegate identified by id, version and name, with the callbacks a subclass implements for an
 * element.
 */
public abstract class BaseDelegate {
    public final String id;
    public final int version;
    public final String name;

    public BaseDelegate(String id, int version, String name) {
        this.id = id;
        this.version = version;
        this.name = name;
    }

    public abstract void onAttach(DelegateElement element);

    public abstract void onDetach(DelegateElement element);

    public abstract void onBind(DelegateElement element);

    public abstract void onUnbind(DelegateElement element);

    public abstract void onConnect(DelegateElement element);

    public abstract void onDisconnect(DelegateElement element);

    public abstract BooleanPreferenceReader createState(DelegateElement element);
}
