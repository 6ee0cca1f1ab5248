/*
 * Encodes and decodes TextTemplate values as a four-element structure of two nested serializable
 * fields, a string and an optional list. The descriptor fixes the element order, and deserialize,
 * writeSelf and childSerializers all take element serializers by those same positions from
 * TextTemplate.childSerializers. Decoding records which elements arrived in a bit mask that is
 * passed to the TextTemplate constructor along with the values, while encoding may leave out the
 * list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object RecordSerializer2 : Codec {
    /**
     * The descriptor is created with an element count of four, and the addElement calls must
     * follow index order 0 to 3, because the decoder and encoder refer to elements only by these
     * positions.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        StringDecoder.decodeString(-3335727678456300270L),
        RecordSerializer2,
        4
    ).apply {
        addElement(StringDecoder.decodeString(-3335727871729828590L), false)
        addElement(StringDecoder.decodeString(-3335727918974468846L), false)
        addElement(StringDecoder.decodeString(-3335727944744272622L), false)
        // Only this fourth element is marked optional, which matches writeSelf, which may skip it,
        // and deserialize, which leaves items null when it is absent.
        addElement(StringDecoder.decodeString(-3335727979104010990L), true)
    }

    fun typeParametersSerializers(): Array<ResolverBridge> {
        return BuiltinSerializers.EMPTY
    }

    /**
     * Reads elements in whatever order decodeElementIndex reports until it returns -1, and passes
     * each element's previous value back in so that a repeated index decodes with the earlier
     * result available.
     */
    override fun deserialize(decoder: ThemeProvider): TextTemplate? {
        val serialClassDesc: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialClassDesc)
        val serializers = TextTemplate.childSerializers
        var type: Header? = null
        var format: Settings2? = null
        var name: String? = null
        var items: List<*>? = null
        var reading = true
        // Bit mask of the elements that were read
        var presentMask = 0
        while (reading) {
            val index: Int = compositeDecoder.decodeElementIndex(serialClassDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    type = compositeDecoder.decodeSerializableElement(
                        serialClassDesc,
                        0,
                        serializers[0].value as ResolverBridge,
                        type
                    ) as Header?
                    presentMask = 1 or presentMask
                }
                1 -> {
                    format = compositeDecoder.decodeSerializableElement(
                        serialClassDesc,
                        1,
                        serializers[1].value as ResolverBridge,
                        format
                    ) as Settings2?
                    presentMask = presentMask or 2
                }
                2 -> {
                    name = compositeDecoder.decodeStringElement(serialClassDesc, 2)
                    presentMask = presentMask or 4
                }
                3 -> {
                    items = compositeDecoder.decodeSerializableElement(
                        serialClassDesc,
                        3,
                        serializers[3].value as ResolverBridge,
                        items
                    ) as List<*>?
                    presentMask = presentMask or 8
                }
                else -> {
                    // An index outside 0..3 stops decoding and yields null instead of a
                    // TextTemplate; the structure is still ended before returning.
                    ErrorReporter.reportUnknownIndex(index)
                    compositeDecoder.endStructure(serialClassDesc)
                    return null
                }
            }
        }
        compositeDecoder.endStructure(serialClassDesc)
        // Elements that were never read stay null here, and the mask tells TextTemplate which
        // arguments were actually present.
        return TextTemplate(presentMask, type, format, name, items)
    }

    fun writeSelf(encoder: Encoder, value: TextTemplate) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = TextTemplate.childSerializers
        output.encodeSerializableElement(descriptor, 0, serializers[0].value as ResolverBridge, value.type)
        output.encodeSerializableElement(descriptor, 1, serializers[1].value as ResolverBridge, value.format)
        output.encodeStringElement(descriptor, 2, value.name)
        // The items are written only when they differ from the default empty list
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.items != EmptyLists.EMPTY) {
            output.encodeSerializableElement(
                descriptor,
                3,
                serializers[3].value as ResolverBridge,
                value.items
            )
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<ResolverBridge> {
        val serializers = TextTemplate.childSerializers
        // Element 2 uses StringSerializer directly, in step with the encodeStringElement and
        // decodeStringElement calls, rather than the entry at index 2 of
        // TextTemplate.childSerializers.
        return arrayOf<ResolverBridge>(
            serializers[0].value as ResolverBridge,
            serializers[1].value as ResolverBridge,
            StringSerializer,
            serializers[3].value as ResolverBridge
        )
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        // The unchecked cast throws ClassCastException for any value that is not a TextTemplate,
        // including null.
        writeSelf(encoder, value as TextTemplate)
    }
}
