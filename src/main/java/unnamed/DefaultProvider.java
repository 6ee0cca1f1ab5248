package unnamed;

public final class DefaultProvider implements TaskScope {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Always the same ProviderImpl.INSTANCE, shared by every caller.
        return ProviderImpl.INSTANCE;
    }
}
