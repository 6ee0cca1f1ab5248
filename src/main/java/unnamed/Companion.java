/*
 * Supplies the serializer for this type: serializer() returns the shared
 * EnumValueSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
   public final KSerializer serializer() {
      return EnumValueSerializer.INSTANCE;
   }
}
