/*
 * Converts RouteConfig to and from a four-element structure for kotlinx.serialization, in the
 * shape the serialization plugin generates. The descriptor fixes the order and names of the
 * elements. childSerializers, deserialize and serialize all rely on that order. Indices 0 and 1
 * use lazily resolved serializers from RouteConfig.childSerializers, index 2 is an Int and index 3
 * is a String. Decoding accepts elements in any order and records each index it reads as one bit
 * of a mask, which goes to the RouteConfig constructor with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object RouteConfigSerializer : GeneratedSerializer<RouteConfig> {
    /**
     * The serial name and the four element names come from StringCipher.decrypt. All four elements
     * are added as required (false means not optional), and serialize writes every one of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(StringCipher.decrypt(-3335716520131265262L), this, 4).apply {
            addElement(StringCipher.decrypt(-3335716713404793582L), false)
            addElement(StringCipher.decrypt(-3335716752059499246L), false)
            addElement(StringCipher.decrypt(-3335716777829303022L), false)
            addElement(StringCipher.decrypt(-3335716837958845166L), false)
        }

    /**
     * Position i holds the serializer for element i. Entries 0 and 1 force the lazy values held by
     * RouteConfig.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = RouteConfig.childSerializers
        return arrayOf<KSerializer<*>>(
            childSerializers[0].value,
            childSerializers[1].value,
            Int.serializer(),
            String.serializer(),
        )
    }

    /**
     * Element 2 starts at 0 and the others start at null, so an element missing from the input
     * reaches the constructor with that starting value. Example: input holding only indices 0, 1
     * and 3 gives seen = 1 or 2 or 8 = 11, with bit 4 clear and level left at 0.
     */
    override fun deserialize(decoder: Decoder): RouteConfig {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = RouteConfig.childSerializers
        // Bit mask of the elements present in the input
        var seen = 0
        var origin: ProbeKind? = null
        var type: ProbeStatus? = null
        var level = 0
        var name: String? = null
        // The loop ends when decodeElementIndex returns -1, the end-of-structure marker. Any index
        // outside 0..3 throws UnknownFieldException.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // The value decoded so far is handed over as previousValue, which the library
                    // uses when the same element occurs more than once.
                    origin = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value as KSerializer<ProbeKind>,
                        origin)
                    seen = seen or 1
                }
                1 -> {
                    type = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        childSerializers[1].value as KSerializer<ProbeStatus>,
                        type)
                    seen = seen or 2
                }
                2 -> {
                    level = composite.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    name = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder finishes the structure before the
        // object is built.
        composite.endStructure(descriptor)
        // The mask is the first constructor argument, followed by the values in element-index
        // order.
        return RouteConfig(seen, origin, type, level, name)
    }

    override fun serialize(encoder: Encoder, value: RouteConfig) {
        // encodeStructure wraps the block in beginStructure and endStructure. All four elements
        // are written unconditionally in index order, and element 2 is taken from value.count.
        encoder.encodeStructure(descriptor) {
            val childSerializers = RouteConfig.childSerializers
            encodeSerializableElement(
                descriptor,
                0,
                childSerializers[0].value as KSerializer<ProbeKind>,
                value.origin)
            encodeSerializableElement(
                descriptor,
                1,
                childSerializers[1].value as KSerializer<ProbeStatus>,
                value.type)
            encodeIntElement(descriptor, 2, value.count)
            encodeStringElement(descriptor, 3, value.name)
        }
    }
}
