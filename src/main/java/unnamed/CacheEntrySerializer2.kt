/*
 * Converts a GradientSpec to and from a structured encoding of five optional elements: a boolean,
 * a string, two longs and a second string. deserialize asks the decoder for element indices until
 * it gets -1. It stores each value and sets one bit per element in seenMask, then passes that mask
 * to GradientSpec as seen0. serialize writes an element only when the encoder wants defaults or
 * the value differs from its default. descriptor, childSerializers and both methods must keep the
 * same index order, 0 to 4.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [GradientSpec]; every element is optional.
 */
internal object CacheEntrySerializer2 : KSerializer2<GradientSpec> {
    /**
     * Element names come from StringDecoder. Every slot is optional, so an input may leave out any
     * element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decodeString(-3335857296274326254L), this, 5).apply {
        addElement(StringDecoder.decodeString(-3335857515317658350L), isOptional = true)
        addElement(StringDecoder.decodeString(-3335857562562298606L), isOptional = true)
        addElement(StringDecoder.decodeString(-3335857614101906158L), isOptional = true)
        addElement(StringDecoder.decodeString(-3335857652756611822L), isOptional = true)
        addElement(StringDecoder.decodeString(-3335857730066023150L), isOptional = true)
    }
    /**
     * Serializers by index: 0 boolean, 1 string, 2 and 3 long, 4 string.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(BooleanSerializer, StringSerializer, LongSerializer, LongSerializer, StringSerializer)
    override fun deserialize(decoder: Decoder): GradientSpec {
        StringDecoder.decodeString(-3335857261914587886L)
        // Bit i is set when element i is read. For example, reading only elements 1 and 3 gives
        // 0x02 or 0x08 = 0x0A.
        var seenMask = 0
        // These locals keep their initial values for any element the input leaves out; seenMask
        // records which ones were actually read.
        var enabled = false
        var type = null as String?
        var startOffset = 0L
        var endOffset = 0L
        var label = null as String?
        val input = decoder.beginStructure(descriptor)
        var run = true
        while (run) {
            // Indices come in whatever order the decoder reports. Any index other than -1 to 4
            // goes to ErrorReporter.throwUnknownIndex.
            val decodeElementIndex = input.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                // no more elements
                -1 -> { run = false }
                0 -> {
                    enabled = input.decodeBooleanElement(descriptor, 0)
                    seenMask = seenMask or 0x00000001
                }
                1 -> {
                    type = input.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x00000002
                }
                2 -> {
                    startOffset = input.decodeLongElement(descriptor, 2)
                    seenMask = seenMask or 0x00000004
                }
                3 -> {
                    endOffset = input.decodeLongElement(descriptor, 3)
                    seenMask = seenMask or 0x00000008
                }
                4 -> {
                    label = input.decodeStringElement(descriptor, 4)
                    seenMask = seenMask or 0x00000010
                }
                else -> ErrorReporter.throwUnknownIndex(decodeElementIndex)
            }
        }
        // The structure must be closed before the object is built.
        input.endStructure(descriptor)
        return GradientSpec(seen0 = seenMask, enabled = enabled, type = type, startOffset = startOffset, endOffset = endOffset, label = label)
    }
    override fun serialize(encoder: Encoder, value: GradientSpec) {
        val input = value
        val output = encoder.beginStructure(descriptor)
        // Unless the encoder asks for defaults, an enabled value of false is left out.
        if (output.shouldEncodeElementDefault(descriptor) || input.enabled != false) {
            output.encodeBooleanElement(descriptor, 0, input.enabled)
        }
        // The type is written only when it differs from the string StringDecoder returns for this
        // slot, or when defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor) || input.type != StringDecoder.decodeString(-3335858541814842094L)) {
            output.encodeStringElement(descriptor, 1, input.type)
        }
        // Offsets of 0L are left out unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor) || input.startOffset != 0L) {
            output.encodeLongElement(descriptor, 2, input.startOffset)
        }
        if (output.shouldEncodeElementDefault(descriptor) || input.endOffset != 0L) {
            output.encodeLongElement(descriptor, 3, input.endOffset)
        }
        // The label follows the same rule as type, with its own comparison string.
        if (output.shouldEncodeElementDefault(descriptor) || input.label != StringDecoder.decodeString(-3335858558994711278L)) {
            output.encodeStringElement(descriptor, 4, input.label)
        }
        output.endStructure(descriptor)
    }
}
