/*
 * Returns the shared EndpointConfigSerializer instance on each call.
 */
package unnamed;

/** AccessGrant's companion: its serializer. */
public final class AccessGrantCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return EndpointConfigSerializer.INSTANCE;
    }
}
