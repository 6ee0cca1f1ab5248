/*
 * Serializer access point: serializer returns the shared BridgeHolder.INSTANCE on every call.
 */
package unnamed;

public final class SerializableCompanion {

  public final ResolverBridge serializer() {
    return BridgeHolder.INSTANCE;
  }
}
