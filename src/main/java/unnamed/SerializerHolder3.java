package unnamed;

public final class SerializerHolder3 {
    /**
     * Always returns the same shared SettingsSerializer2 instance, never a new one.
     */
    public final ResolverBridge serializer() {
        return SettingsSerializer2.INSTANCE;
    }
}
