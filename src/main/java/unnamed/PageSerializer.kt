@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes AssetKey as a structure of three optional elements: name at index 0, timestamp
 * at 1 and path at 2.
 */
@SerializerMarker
object PageSerializer : GeneratedSerializer<AssetKey> {
    internal const val VERSION = 0;

    /**
     * Serializer order must match the element indices in descriptor: string, long, string.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        LongSerializer,
        StringSerializer,
    );

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(HiddenStrings.decode(-3335910764322194158L), this, 3).also {
        // Passing true marks each element optional, so an absent field does not fail decoding.
        it.addElement(HiddenStrings.decode(-3335910991955460846L), true);
        it.addElement(HiddenStrings.decode(-3335911022020231918L), true);
        it.addElement(HiddenStrings.decode(-3335911060674937582L), true);
    }

    override fun deserialize(decoder: Decoder): AssetKey {
        val __decoder = decoder
        val __descriptor = descriptor;
        val __input = __decoder.beginStructure(__descriptor)

        // Records which elements were read: 1 for name, 2 for timestamp, 4 for path. Input with
        // only name and path gives 5, and AssetKey receives this mask with the values.
        var __bits: Int = 0;
        var name: String? = null;
        var timestamp: Long = 0;
        var path: String? = null;

        var cont : Boolean = true;
        while (cont) {
            when (val __index = __input.decodeElementIndex(__descriptor)) {
                0 -> {
                    name = __input.decodeStringElement(__descriptor, 0);
                    __bits = __bits or 1;
                }
                1 -> {
                    timestamp = __input.decodeLongElement(__descriptor, 1);
                    __bits = __bits or 2;
                }
                2 -> {
                    path = __input.decodeStringElement(__descriptor, 2);
                    __bits = __bits or 4;
                }
                CompositeDecoder.DECODE_DONE -> cont = false;
                else -> ErrorReporter.reportUnknownIndex(__index)
            }
        }
        // Runs only after DECODE_DONE, so every element has been consumed first.
        __input.endStructure(__descriptor);

        return AssetKey(__bits, name, timestamp, path)
    }

    override fun serialize(encoder: Encoder, value: AssetKey) {
        val __encoder = encoder
        val __value = value
        val __descriptor = descriptor;

        val name = __value.name
        val timestamp = __value.timestamp
        val path = __value.path

        val __output = __encoder.beginStructure(__descriptor)

        // Each field is written only when defaults are forced or it differs from its default. A
        // timestamp of 0 is left out unless shouldEncodeElementDefault is true.
        if (__output.shouldEncodeElementDefault(__descriptor) || name != HiddenStrings.decode(-3335911816589181678L)) {
            __output.encodeStringElement(__descriptor, 0, name);
        }
        if (__output.shouldEncodeElementDefault(__descriptor) || timestamp != 0.toLong()) {
            __output.encodeLongElement(__descriptor, 1, timestamp);
        }
        if (__output.shouldEncodeElementDefault(__descriptor) || path != HiddenStrings.decode(-3335911863833821934L)) {
            __output.encodeStringElement(__descriptor, 2, path);
        }

        __output.endStructure(__descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

}
