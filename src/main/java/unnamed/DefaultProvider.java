package unnamed;

public final class DefaultProvider implements CoroutineScope2 {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Always the same ProviderImpl.INSTANCE, shared by every caller.
        return ProviderImpl.INSTANCE;
    }
}
