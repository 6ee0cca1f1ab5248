package unnamed;

public final class SerializerProvider2 {
    /**
     * Returns the shared EntrySerializer.INSTANCE on every call instead of building a serializer.
     */
    public final ResolverBridge serializer() {
        return EntrySerializer.INSTANCE;
    }
}
