package unnamed;

public final class Defaults3 {
    public static final Defaults3 INSTANCE = new Defaults3();

    /**
     * Created at class load, separately from INSTANCE. SharedDefaults is abstract and declares no
     * abstract member, so an empty subclass instance stands for it.
     */
    public static final SharedDefaults SHARED = new SharedDefaults() {};
}
