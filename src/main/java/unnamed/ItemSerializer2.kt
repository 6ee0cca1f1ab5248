/*
 * Reads and writes ArgumentPack as a structure of six string elements described by a descriptor
 * whose names come from StringDecoder. deserialize takes elements in whatever order the decoder
 * reports them and sets one bit per index read in a mask. It then passes that mask and the six
 * values to ArgumentPack. serialize writes elements 0, 1 and 3 every time. It writes elements 2, 4
 * and 5 only when the format asks for defaults or the value differs from a comparison string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@SerializerMarker
@OptIn(InternalSerializationApi::class)
public object ItemSerializer2 : GeneratedSerializer<ArgumentPack> {
    public const val version: Int = 0

    /**
     * The flags passed to addElement mark elements 2, 4 and 5 as optional, the same three that
     * serialize may leave out; the count of 6 matches childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        StringDecoder.decodeString(-3336257286578602734L), ItemSerializer2, 6
    ).apply {
        addElement(StringDecoder.decodeString(-3336257441197425390L), false)
        addElement(StringDecoder.decodeString(-3336257475557163758L), false)
        addElement(StringDecoder.decodeString(-3336257527096771310L), true)
        addElement(StringDecoder.decodeString(-3336257565751476974L), false)
        addElement(StringDecoder.decodeString(-3336257604406182638L), true)
        addElement(StringDecoder.decodeString(-3336257647355855598L), true)
    }

    public override fun deserialize(decoder: Decoder): ArgumentPack {
        StringDecoder.decodeString(-3336257252218864366L)
        val desc = this.descriptor
        val endStructure = decoder.beginStructure(desc)
        var reading = true
        // Bits of `seen` record which elements were read.
        var seen = 0
        // A value whose element never arrives stays null, and its bit in seen stays clear.
        var first: String? = null
        var second: String? = null
        var third: String? = null
        var fourth: String? = null
        var fifth: String? = null
        var sixth: String? = null
        while (reading) {
            when (val index = endStructure.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    first = endStructure.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    second = endStructure.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    third = endStructure.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    fourth = endStructure.decodeStringElement(desc, 3)
                    seen = seen or 8
                }
                4 -> {
                    fifth = endStructure.decodeStringElement(desc, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    sixth = endStructure.decodeStringElement(desc, 5)
                    seen = seen or 0x20
                }
                else -> ErrorReporter.report(index)
            }
        }
        // The structure is closed only after the loop has consumed every element the decoder
        // reports.
        endStructure.endStructure(desc)
        // Example: a stream holding elements 0, 1 and 3 gives seen = 1 or 2 or 8 = 11, with third,
        // fifth and sixth left null.
        return ArgumentPack(seen, first, second, third, fourth, fifth, sixth)
    }

    public override fun serialize(encoder: Encoder, value: ArgumentPack) {
        val first = value.first
        val third = value.third
        val fifth = value.fifth
        val sixth = value.sixth
        SerialUtils.requireNotNullEncoder(-3336257192089322222L, encoder, -3336257226449060590L)
        val desc = this.descriptor
        val endStructure = encoder.beginStructure(desc)
        endStructure.encodeStringElement(desc, 0, first)
        endStructure.encodeStringElement(desc, 1, value.second)
        // When the format does not force defaults, element 2 is skipped if it equals the
        // comparison string, so a reader sees it as unread and its bit stays clear; elements 4 and
        // 5 follow the same rule below.
        if (endStructure.shouldEncodeElementDefault(desc, 2) || third != StringDecoder.decodeString(-3336258957320880878L)) {
            endStructure.encodeStringElement(desc, 2, third)
        }
        endStructure.encodeStringElement(desc, 3, value.fourth)
        if (endStructure.shouldEncodeElementDefault(desc, 4) || fifth != StringDecoder.decodeString(-3336258991680619246L)) {
            endStructure.encodeStringElement(desc, 4, fifth)
        }
        if (endStructure.shouldEncodeElementDefault(desc, 5) || sixth != StringDecoder.decodeString(-3336259240788722414L)) {
            endStructure.encodeStringElement(desc, 5, sixth)
        }
        endStructure.endStructure(desc)
    }

    /**
     * One String serializer is given per element, aligned by index with the descriptor, and the
     * same instance is reused for all six.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer)
    }
}
