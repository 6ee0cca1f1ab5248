package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the shared ResolverBridgeImpl instance.
     */
    public ResolverBridge serializer() {
        return ResolverBridgeImpl.INSTANCE;
    }
}
