/*
 * Converts DecorationSpec values to and from a kotlinx.serialization format through six optional
 * elements: four strings, an int level and a boolean flag. serialize writes an element only when
 * the encoder asks for defaults or the value differs from its default. The string defaults come
 * from EncodedStrings at runtime, level defaults to 2 and the flag to false. deserialize reads
 * indices until -1, records each element in a mask bit, and passes the mask and values to the
 * DecorationSpec constructor. Indices do not follow property names: index 0 carries fourth and
 * index 3 carries first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@GeneratedSerializerMarker
object SettingsSerializer : GeneratedSerializer<DecorationSpec> {
    override val descriptor: SerialDescriptor = run {
        // All six elements are marked optional, so any of them may be missing from input.
        val descriptor = PluginGeneratedSerialDescriptor(EncodedStrings.decode(-3335852842393240302L), this, 6)
        descriptor.addElement(EncodedStrings.decode(-3335853087206376174L), true)
        descriptor.addElement(EncodedStrings.decode(-3335853121566114542L), true)
        descriptor.addElement(EncodedStrings.decode(-3335853155925852910L), true)
        descriptor.addElement(EncodedStrings.decode(-3335853194580558574L), true)
        descriptor.addElement(EncodedStrings.decode(-3335853237530231534L), true)
        descriptor.addElement(EncodedStrings.decode(-3335853306249708270L), true)
        descriptor
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Order must match descriptor indices: four strings for 0 to 3, then level and enabled.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            BooleanSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: DecorationSpec) {
        val enabled: Boolean = value.enabled
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each string is compared with its default, decoded from EncodedStrings on every call, and
        // a value equal to it is left out.
        if (beginStructure.shouldEncodeElementDefault(descriptor) || value.fourth != EncodedStrings.decode(-3335854526020420334L)) {
            beginStructure.encodeStringElement(descriptor, 0, value.fourth)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || value.second != EncodedStrings.decode(-3335854659164406510L)) {
            beginStructure.encodeStringElement(descriptor, 1, value.second)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || value.third != EncodedStrings.decode(-3335854749358719726L)) {
            beginStructure.encodeStringElement(descriptor, 2, value.third)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || value.first != EncodedStrings.decode(-3335854878207738606L)) {
            beginStructure.encodeStringElement(descriptor, 3, value.first)
        }
        // For example, level 2 is left out and level 3 is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor) || value.level != 2) {
            beginStructure.encodeIntElement(descriptor, 4, value.level)
        }
        // enabled is written only when true, since false is its default.
        if (beginStructure.shouldEncodeElementDefault(descriptor) || enabled) {
            beginStructure.encodeBooleanElement(descriptor, 5, enabled)
        }
        beginStructure.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DecorationSpec {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        // Index n sets bit 1 shl n, so input holding only level and enabled gives 16+32 = 48.
        var mask = 0
        var level = 0
        var enabled = false
        var fourth: String? = null
        var second: String? = null
        var third: String? = null
        var first: String? = null
        while (reading) {
            val decodeElementIndex: Int = composite.decodeElementIndex(descriptor)
            // -1 ends the loop, and a repeated index overwrites the earlier value.
            when (decodeElementIndex) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    fourth = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    second = composite.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    third = composite.decodeStringElement(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    first = composite.decodeStringElement(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    level = composite.decodeIntElement(descriptor, 4)
                    mask = mask or 16
                }
                5 -> {
                    enabled = composite.decodeBooleanElement(descriptor, 5)
                    mask = mask or 32
                }
                else -> {
                    // Indices above 5 go to ToastHelper.throwUnknownIndex, and the throw after it
                    // ends the branch if that call returns.
                    ToastHelper.throwUnknownIndex(decodeElementIndex)
                    throw IllegalStateException()
                }
            }
        }
        composite.endStructure(descriptor)
        // Arguments follow element index order, so fourth comes before first; elements never read
        // stay null, 0 or false, and the mask is the only record of which were read.
        return DecorationSpec(mask, fourth, second, third, first, level, enabled)
    }
}
