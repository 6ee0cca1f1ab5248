package unnamed;

public final class Companion {
   /**
    * Always returns the single shared EnumValueSerializer instance.
    */
   public final ResolverBridge serializer() {
      return EnumValueSerializer.INSTANCE;
   }
}
