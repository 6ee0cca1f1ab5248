/*
 * Converts StringTriple to and from a structure of three string elements, all of them optional.
 * deserialize records each decoded element in a bitmask that it passes to the StringTriple
 * constructor. serialize drops any element equal to its default constant unless the format asks
 * for defaults. The descriptor, both methods and childSerializers all rely on the same positions
 * 0, 1 and 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object TripleStringSerializer : KSerializer2<StringTriple> {
    const val stableVersion: Int = 0

    /**
     * Each addAnnotation attaches to the element added just before it, so the three elements carry
     * ElementIndex 1, 2 and 4 in turn. The true flag marks every element optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decodeString(-3336708653281673966L), this, 3).apply {
        addElement(StringDecoder.decodeString(-3336708949634417390L), true)
        addAnnotation(ElementIndex(1))
        addElement(StringDecoder.decodeString(-3336708971109253870L), true)
        addAnnotation(ElementIndex(2))
        addElement(StringDecoder.decodeString(-3336709022648861422L), true)
        addAnnotation(ElementIndex(4))
    }
    fun typeParametersSerializers(): Array<KSerializer<*>> = GeneratedSerializerDefaults.emptySerializers

    override fun deserialize(decoder: Decoder): StringTriple {
        val desc = this.descriptor
        val input = decoder.beginStructure(desc)
        // One bit per decoded element; the constructor fills in defaults for the missing ones
        var seen = 0
        var reading = true
        var first: String? = null
        var second: String? = null
        var third: String? = null
        while(reading) {
            // Returns -1 at the end. Bits 1, 2 and 4 mark first, second and third, so input
            // holding only third ends with seen at 4, and an empty structure leaves it at 0.
            val index = input.decodeElementIndex(desc)
            when(index) {
                -1 -> reading = false
                0 -> {
                    first = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    second = input.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    third = input.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                else -> {
                    // Any other index is reported through ToastHelper.reportUnknownIndex, and
                    // decoding then stops with IllegalStateException.
                    ToastHelper.reportUnknownIndex(index)
                    throw IllegalStateException()
                }
            }
        }
        input.endStructure(desc)
        return StringTriple(seen, first, second, third)
    }

    override fun serialize(encoder: Encoder, value: StringTriple) {
        val desc = this.descriptor
        val output = encoder.beginStructure(desc)
        // Each element is compared with its own decoded default and written only if it differs or
        // defaults are requested. When defaults are not requested, a triple whose three strings
        // all equal their defaults encodes as an empty structure.
        if (!output.shouldEncodeElementDefault(desc) && value.first == StringDecoder.decodeString(-3336709576699642606L)) {
        } else {
            output.encodeStringElement(desc, 0, value.first)
        }
        if (!output.shouldEncodeElementDefault(desc) && value.second == StringDecoder.decodeString(-3336709580994609902L)) {
        } else {
            output.encodeStringElement(desc, 1, value.second)
        }
        if (!output.shouldEncodeElementDefault(desc) && value.third == StringDecoder.decodeString(-3336709585289577198L)) {
        } else {
            output.encodeStringElement(desc, 2, value.third)
        }
        output.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One StringSerializer per position, matching the three string elements in the descriptor.
        val serializers = arrayOf(StringSerializer.instance, StringSerializer.instance, StringSerializer.instance)
        return serializers
    }

}
