package unnamed;

/** The composition local that hands a node its toolbar callback (none by default). */
public final class CallbackKey {
    public static final StaticLocal KEY = new StaticLocal(() -> null);

    private CallbackKey() {
    }
}
