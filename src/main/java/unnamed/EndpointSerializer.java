package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Serializer of Endpoint: elements host (0), port (1) and path (2), all required. */
public final class EndpointSerializer implements KSerializer<Object> {
    public static final EndpointSerializer INSTANCE = new EndpointSerializer();

    private final PluginGeneratedSerialDescriptor descriptor;

    private EndpointSerializer() {
        descriptor = new PluginGeneratedSerialDescriptor("unnamed.Endpoint", null, 3);
        descriptor.addElement("host", false);
        descriptor.addElement("port", false);
        descriptor.addElement("path", false);
    }

    public SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Endpoint endpoint = (Endpoint) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, endpoint.host);
        output.encodeIntElement(descriptor, 1, endpoint.port);
        output.encodeStringElement(descriptor, 2, endpoint.path);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String host = null;
        String path = null;
        int port = 0;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    host = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    port = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    path = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new Endpoint(host, path, seen, port);
    }
}
