/*
 * Writes and reads ClassReference3 as an eleven-element kotlinx.serialization structure. serialize
 * emits the elements in slot order and may skip the two optional ones. deserialize takes elements
 * in whatever order the decoder reports them and records each slot it reads as one bit of a mask.
 * It then passes that mask, with the raw values, to ClassReference3's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of ClassReference3: name, internalName, visibility, superName, signature,
 * outerName, sourceFile, startOffset and endOffset are required (0 to 8); version (9, default 1)
 * and kind (10, default EntryKind.DEFAULT) are written only when they differ. Slots 2 and 10 use
 * ClassReference3.$childSerializers.
 */
public final class SerializerDescriptors implements KSerializer<Object> {
    /**
     * Shared instance, so the descriptor is built only once.
     */
    public static final SerializerDescriptors INSTANCE = new SerializerDescriptors();

    private final PluginGeneratedSerialDescriptor descriptor;

    private SerializerDescriptors() {
        // The 11 here must match the number of addElement calls below, and slot numbers come from
        // their order: changing that order changes every index used in serialize and deserialize.
        descriptor = new PluginGeneratedSerialDescriptor("unnamed.ClassReference3", null, 11);
        descriptor.addElement("name", false);
        descriptor.addElement("internalName", false);
        descriptor.addElement("visibility", false);
        descriptor.addElement("superName", false);
        descriptor.addElement("signature", false);
        descriptor.addElement("outerName", false);
        descriptor.addElement("sourceFile", false);
        descriptor.addElement("startOffset", false);
        descriptor.addElement("endOffset", false);
        // True marks the element optional, so input may leave out version and kind.
        descriptor.addElement("version", true);
        descriptor.addElement("kind", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private static KSerializer child(int index) {
        // The child serializer is looked up on every call through getValue; only slots 2 and 10
        // ask for one.
        return (KSerializer) ClassReference3.$childSerializers[index].getValue();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ClassReference3 ref = (ClassReference3) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, ref.name);
        output.encodeStringElement(descriptor, 1, ref.internalName);
        output.encodeSerializableElement(descriptor, 2, child(2), ref.visibility);
        output.encodeStringElement(descriptor, 3, ref.superName);
        output.encodeStringElement(descriptor, 4, ref.signature);
        output.encodeStringElement(descriptor, 5, ref.outerName);
        output.encodeStringElement(descriptor, 6, ref.sourceFile);
        output.encodeLongElement(descriptor, 7, ref.startOffset);
        output.encodeLongElement(descriptor, 8, ref.endOffset);
        // A default is skipped unless the format asks for defaults: version 1 is left out, while
        // version 2 is always written.
        if (output.shouldEncodeElementDefault(descriptor, 9) || ref.version != 1) {
            output.encodeIntElement(descriptor, 9, ref.version);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || ref.kind != EntryKind.DEFAULT) {
            output.encodeSerializableElement(descriptor, 10, child(10), ref.kind);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // One bit per decoded slot; reading slots 0 and 9 gives 1 + 512 = 513.
        int seen = 0;
        String name = null;
        String internalName = null;
        AppSource visibility = null;
        String superName = null;
        String signature = null;
        String outerName = null;
        String sourceFile = null;
        long startOffset = 0L;
        long endOffset = 0L;
        // Zero and null stand for unread slots; the mask, not these values, tells which slots were
        // present.
        int version = 0;
        EntryKind kind = null;
        while (true) {
            // The decoder reports slots in its own order and may leave out optional ones.
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: name = input.decodeStringElement(descriptor, 0); break;
                case 1: internalName = input.decodeStringElement(descriptor, 1); break;
                // The earlier value is passed as the old value, so a repeated slot is decoded with
                // it at hand.
                case 2: visibility = (AppSource) input.decodeSerializableElement(descriptor, 2, child(2), visibility); break;
                case 3: superName = input.decodeStringElement(descriptor, 3); break;
                case 4: signature = input.decodeStringElement(descriptor, 4); break;
                case 5: outerName = input.decodeStringElement(descriptor, 5); break;
                case 6: sourceFile = input.decodeStringElement(descriptor, 6); break;
                case 7: startOffset = input.decodeLongElement(descriptor, 7); break;
                case 8: endOffset = input.decodeLongElement(descriptor, 8); break;
                case 9: version = input.decodeIntElement(descriptor, 9); break;
                case 10: kind = (EntryKind) input.decodeSerializableElement(descriptor, 10, child(10), kind); break;
                // Any index outside 0 to 10 stops decoding with an exception instead of being
                // ignored.
                default: throw new UnknownFieldException(index);
            }
            // The bit is set only after a slot decodes without error, and a repeated slot sets the
            // same bit again.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // The mask goes in first, ahead of the eleven values in slot order.
        return new ClassReference3(seen, name, internalName, visibility, superName, signature, outerName, sourceFile, startOffset, endOffset, version, kind);
    }
}
