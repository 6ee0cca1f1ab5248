/*
 * Exposes the shared Descriptors.SERIALIZER bridge through an instance accessor.
 */
package unnamed;

public final class ChannelConfigCompanion {

    public ResolverBridge serializer() {
        return Descriptors.SERIALIZER;
    }
}
