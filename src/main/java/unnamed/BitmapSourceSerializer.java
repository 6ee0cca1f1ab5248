/*
 * Converts BitmapSource to and from any kotlinx.serialization format through a twelve-element
 * descriptor whose indices tie serialize and deserialize together. serialize writes elements 0 to
 * 7 every time and elements 8 to 11 only when the format asks for defaults or the value differs
 * from its default. deserialize reads elements in whatever order the decoder gives them, records
 * each index it saw in a bitmask, and hands that mask with the raw values to BitmapSource's
 * seen-taking constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of BitmapSource: id (0), name (1), path (2), mimeType (3), source (4), offset (5),
 * checksum (6) and length (7) are required; tags (8), cached (9), width (10) and height (11) are
 * written only when they differ from their defaults (empty, false, null, null).
 */
public final class BitmapSourceSerializer implements KSerializer<Object> {
    /**
     * The one shared instance, which BitmapSourceCompanion.serializer() returns.
     */
    public static final BitmapSourceSerializer INSTANCE = new BitmapSourceSerializer();

    private final PluginGeneratedSerialDescriptor descriptor;

    private BitmapSourceSerializer() {
        // The element count of 12 must match the addElement calls below; their order fixes the
        // index each element is written and read under.
        descriptor = new PluginGeneratedSerialDescriptor("unnamed.BitmapSource", null, 12);
        descriptor.addElement("id", false);
        descriptor.addElement("name", false);
        descriptor.addElement("path", false);
        descriptor.addElement("mimeType", false);
        descriptor.addElement("source", false);
        descriptor.addElement("offset", false);
        descriptor.addElement("checksum", false);
        descriptor.addElement("length", false);
        // True marks elements 8 to 11 as optional, so a format may leave them out and still decode
        // the structure.
        descriptor.addElement("tags", true);
        descriptor.addElement("cached", true);
        descriptor.addElement("width", true);
        descriptor.addElement("height", true);
    }

    public SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private static KSerializer tagsSerializer() {
        // The tag list serializer comes lazily from slot 8 of BitmapSource.CHILD_SERIALIZERS,
        // built on first use.
        return (KSerializer) BitmapSource.CHILD_SERIALIZERS[8].getValue();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BitmapSource source = (BitmapSource) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, source.id);
        output.encodeStringElement(descriptor, 1, source.name);
        output.encodeStringElement(descriptor, 2, source.path);
        output.encodeStringElement(descriptor, 3, source.mimeType);
        output.encodeStringElement(descriptor, 4, source.source);
        output.encodeLongElement(descriptor, 5, source.offset);
        output.encodeStringElement(descriptor, 6, source.checksum);
        output.encodeLongElement(descriptor, 7, source.length);
        // An optional element is written when the format asks for defaults or its value differs: a
        // source with no tags, cached false and null width and height writes only elements 0 to 7.
        if (output.shouldEncodeElementDefault(descriptor, 8) || !source.tags.isEmpty()) {
            output.encodeSerializableElement(descriptor, 8, tagsSerializer(), source.tags);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || source.cached) {
            output.encodeBooleanElement(descriptor, 9, source.cached);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || source.width != null) {
            output.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, source.width);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || source.height != null) {
            output.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, source.height);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit i is set once element i has been read, for the constructor to tell which values
        // arrived.
        int seen = 0;
        String id = null;
        String name = null;
        String path = null;
        String mimeType = null;
        String source = null;
        // Primitives start at 0 or false, so an absent offset, length or cached stays at that
        // value in the raw arguments.
        long offset = 0L;
        String checksum = null;
        long length = 0L;
        List tags = null;
        boolean cached = false;
        Integer width = null;
        Integer height = null;
        while (true) {
            // Formats may hand elements over in any order; the loop runs until the decoder reports
            // DECODE_DONE.
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: id = input.decodeStringElement(descriptor, 0); break;
                case 1: name = input.decodeStringElement(descriptor, 1); break;
                case 2: path = input.decodeStringElement(descriptor, 2); break;
                case 3: mimeType = input.decodeStringElement(descriptor, 3); break;
                case 4: source = input.decodeStringElement(descriptor, 4); break;
                case 5: offset = input.decodeLongElement(descriptor, 5); break;
                case 6: checksum = input.decodeStringElement(descriptor, 6); break;
                case 7: length = input.decodeLongElement(descriptor, 7); break;
                // The tags read so far are passed back in, so a repeated tag element goes through
                // the serializer with the earlier value.
                case 8: tags = (List) input.decodeSerializableElement(descriptor, 8, tagsSerializer(), tags); break;
                case 9: cached = input.decodeBooleanElement(descriptor, 9); break;
                case 10: width = (Integer) input.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, width); break;
                case 11: height = (Integer) input.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, height); break;
                // Any index outside 0 to 11 stops decoding with UnknownFieldException, so the
                // shift below only sees known indices.
                default: throw new UnknownFieldException(index);
            }
            // Example: reading elements 0 to 7 and then 10 leaves seen at 0xFF | 0x400 = 0x4FF.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new BitmapSource(seen, id, name, path, mimeType, source, offset, checksum, length, tags, cached, width, height);
    }
}
