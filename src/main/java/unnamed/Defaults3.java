package unnamed;

public final class Defaults3 {
    public static final Defaults3 INSTANCE = new Defaults3();

    /**
     * Created at class load, separately from INSTANCE.
     */
    public static final SharedDefaults SHARED = new SharedDefaults();
}
