/*
 * Encodes and decodes a SearchRequest as a structure with ten slots. serialize always writes slots
 * 0 to 3 and 8; each other slot is written when the encoder asks for defaults or when the value
 * differs from its default. deserialize reads slots in whatever order the decoder reports them,
 * sets one bit in seen for each slot it reads, and passes seen to the SearchRequest constructor
 * along with the values. Slot numbers must match across the descriptor, childSerializers,
 * serialize and the switch in deserialize.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of SearchRequest: host (0), keyword (1), region (2) and sortOrder (3) are required;
 * enabled (4), tags (5), cursor (6), limit (7), timestamp (8) and mode (9) are written only when
 * they differ from their defaults (true, the default tags, null, 100, -, FetchMode.DEFAULT); the
 * timestamp is always written. Slots 0, 5 and 9 use SearchRequest.childSerializers.
 */
public final class EntrySerializer3 implements GeneratedSerializer<Object> {
    /**
     * A single shared instance; the descriptor is built with a reference back to it.
     */
    public static final EntrySerializer3 INSTANCE = new EntrySerializer3();

    private final PluginGeneratedSerialDescriptor descriptor;

    private EntrySerializer3() {
        // Ten elements, matching the addElement calls below and the slots 0 to 9 that deserialize
        // handles.
        descriptor = new PluginGeneratedSerialDescriptor("unnamed.SearchRequest", this, 10);
        // The second argument marks an element as optional; it is false for the first four, so
        // those four are required.
        descriptor.addElement("host", false);
        descriptor.addElement("keyword", false);
        descriptor.addElement("region", false);
        descriptor.addElement("sortOrder", false);
        descriptor.addElement("enabled", true);
        descriptor.addElement("tags", true);
        descriptor.addElement("cursor", true);
        descriptor.addElement("limit", true);
        descriptor.addElement("timestamp", true);
        descriptor.addElement("mode", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // The element serializers, by slot; a decoder that coerces input values reads their
    // descriptors through the serial descriptor.
    @Override
    public KSerializer<?>[] childSerializers() {
        // Listed in slot order. The cursor's serializer is wrapped as nullable because slot 6 can
        // hold null.
        return new KSerializer<?>[]{child(0), StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, child(5),
                BuiltinSerializersKt.getNullable(cursorSerializer()), IntSerializer.INSTANCE,
                LongSerializer.INSTANCE, child(9)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // SearchRequest has no type parameters, so the array is empty.
        return new KSerializer<?>[0];
    }

    private static KSerializer child(int index) {
        // Fetches the serializer that SearchRequest keeps for the given slot; only slots 0, 5 and
        // 9 are requested.
        return (KSerializer) SearchRequest.childSerializers[index].getValue();
    }

    private static KSerializer cursorSerializer() {
        return Cursor3.Companion.serializer();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SearchRequest request = (SearchRequest) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, child(0), request.host);
        output.encodeStringElement(descriptor, 1, request.keyword);
        output.encodeStringElement(descriptor, 2, request.region);
        output.encodeStringElement(descriptor, 3, request.sortOrder);
        // Written when defaults are wanted or when enabled is false, since its default is true.
        if (output.shouldEncodeElementDefault(descriptor, 4) || !request.enabled) {
            output.encodeBooleanElement(descriptor, 4, request.enabled);
        }
        // The tags are compared by equals with SearchRequest.defaultSet.
        if (output.shouldEncodeElementDefault(descriptor, 5) || !request.tags.equals(SearchRequest.defaultSet)) {
            output.encodeSerializableElement(descriptor, 5, child(5), request.tags);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || request.cursor != null) {
            // Encoded as nullable because, when defaults are forced, the cursor written here can
            // be null.
            output.encodeNullableSerializableElement(descriptor, 6, cursorSerializer(), request.cursor);
        }
        // For example, a limit of 50 is written, while 100 is skipped unless the encoder wants
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 7) || request.limit != 100) {
            output.encodeIntElement(descriptor, 7, request.limit);
        }
        // Written without any check, so every encoded request carries a timestamp.
        output.encodeLongElement(descriptor, 8, request.timestamp);
        // An enum constant, so an identity comparison with FetchMode.DEFAULT is enough.
        if (output.shouldEncodeElementDefault(descriptor, 9) || request.mode != FetchMode.DEFAULT) {
            output.encodeSerializableElement(descriptor, 9, child(9), request.mode);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit i is set once slot i has been read, so the constructor can tell a value that was
        // read from one left at its placeholder.
        int seen = 0;
        AppSource host = null;
        String keyword = null;
        String region = null;
        String sortOrder = null;
        // These starting values are only placeholders; for any slot that is never read, the value
        // stays as it is here and its bit in seen stays clear.
        boolean enabled = false;
        Set tags = null;
        Cursor3 cursor = null;
        int limit = 0;
        long timestamp = 0L;
        FetchMode mode = null;
        while (true) {
            // Returns the next slot to read, or DECODE_DONE once the structure has no more
            // elements.
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                // The value decoded so far is passed as the previous value, so a repeated element
                // is decoded with it in hand.
                case 0: host = (AppSource) input.decodeSerializableElement(descriptor, 0, child(0), host); break;
                case 1: keyword = input.decodeStringElement(descriptor, 1); break;
                case 2: region = input.decodeStringElement(descriptor, 2); break;
                case 3: sortOrder = input.decodeStringElement(descriptor, 3); break;
                case 4: enabled = input.decodeBooleanElement(descriptor, 4); break;
                case 5: tags = (Set) input.decodeSerializableElement(descriptor, 5, child(5), tags); break;
                case 6: cursor = (Cursor3) input.decodeNullableSerializableElement(descriptor, 6, cursorSerializer(), cursor); break;
                case 7: limit = input.decodeIntElement(descriptor, 7); break;
                case 8: timestamp = input.decodeLongElement(descriptor, 8); break;
                case 9: mode = (FetchMode) input.decodeSerializableElement(descriptor, 9, child(9), mode); break;
                // Any index outside 0 to 9 throws, rather than being skipped in silence.
                default: throw new UnknownFieldException(index);
            }
            // For example, reading host, keyword and limit gives seen = 1 | 2 | 128 = 131.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // seen is passed first, ahead of the ten slot values in slot order.
        return new SearchRequest(seen, host, keyword, region, sortOrder, enabled, tags, cursor, limit, timestamp, mode);
    }
}
