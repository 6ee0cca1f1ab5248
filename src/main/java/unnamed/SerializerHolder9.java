package unnamed;

public final class SerializerHolder9 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final ResolverBridge serializer() {
        return Holder9Serializer.INSTANCE;
    }
}
