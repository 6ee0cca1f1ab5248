package unnamed;

/** The reflection factory every class-literal lookup goes through. */
public final class ProviderLoader {
    public static final KClassFactory provider = new KClassFactory();

    private ProviderLoader() {
    }
}
