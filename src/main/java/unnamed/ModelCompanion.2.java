package unnamed;

public final class ModelCompanion {
    /**
     * Always returns the same EndpointConfigSerializer instance.
     */
    public final KSerializer serializer() {
        return EndpointConfigSerializer.INSTANCE;
    }
}
