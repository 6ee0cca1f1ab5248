/*
 * Returns the shared SerializerSingleton instance as its serializer.
 */
package unnamed;

public final class SerializerProvider9 {
   public final ResolverBridge serializer() {
      return SerializerSingleton.INSTANCE;
   }
}
