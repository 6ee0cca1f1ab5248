package unnamed;

/** The module configuration in effect, once one is registered (null before). */
public final class ProviderRegistry {
    private static volatile ModuleConfig current;

    private ProviderRegistry() {
    }

    public static ModuleConfig current() {
        return current;
    }

    public static void register(ModuleConfig config) {
        current = config;
    }
}
