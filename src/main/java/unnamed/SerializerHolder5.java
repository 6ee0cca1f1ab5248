/*
 * Returns the cached serializer from ProbeStatus, cast to ResolverBridge.
 */
package unnamed;

public final class SerializerHolder5 {
   public final ResolverBridge serializer() {
      return (ResolverBridge) ProbeStatus.cachedSerializer.getValue();
   }
}
