/*
 * Adds aliases to a kotlinx.serialization KSerializer of Object: the default getRegistry, decode
 * and encode forward to getDescriptor, deserialize and serialize.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface ResolverBridge extends KSerializer<Object> {
    default SerialDescriptor getRegistry() { return getDescriptor(); }

    default Object decode(Decoder decoder) { return deserialize(decoder); }

    default void encode(Encoder encoder, Object value) { serialize(encoder, value); }
}
