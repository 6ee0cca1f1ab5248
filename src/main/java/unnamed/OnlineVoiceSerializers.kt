/*
 * Hand-written kotlinx.serialization support for ErrorBody. A descriptor lists three optional
 * fields, serialize writes only the non-null ones, and deserialize fills whatever fields arrive
 * and leaves the rest null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Serializer of the error body the online voice bridge puts into its error replies.
object OnlineVoiceSerializers {
    /**
     * Each string field gets its own primitive descriptor, named after the field.
     */
    private fun str(name: String) = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)

    object ErrorBodySerializer : KSerializer<ErrorBody> {
        // The order of elements fixes indexes 0, 1 and 2, which serialize and deserialize use as
        // literals; any reordering here must be matched in both.
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ErrorBody") {
            element("type", str("type"), isOptional = true)
            element("label", str("label"), isOptional = true)
            element("options", RecordSerializer.descriptor, isOptional = true)
        }

        override fun serialize(encoder: Encoder, value: ErrorBody) {
            val out = encoder.beginStructure(descriptor)
            // For example, a body with only label set writes element 1 alone; type and options do
            // not appear in the output at all.
            value.type?.let { out.encodeStringElement(descriptor, 0, it) }
            value.label?.let { out.encodeStringElement(descriptor, 1, it) }
            value.options?.let { out.encodeSerializableElement(descriptor, 2, RecordSerializer, it) }
            out.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): ErrorBody {
            val input = decoder.beginStructure(descriptor)
            var type: String? = null
            var label: String? = null
            var options: Options? = null
            while (true) {
                // Loops until DECODE_DONE and takes fields in whatever order the input gives them;
                // any index other than 0 to 2 fails decoding.
                when (val i = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> type = input.decodeStringElement(descriptor, 0)
                    1 -> label = input.decodeStringElement(descriptor, 1)
                    2 -> options = input.decodeSerializableElement(descriptor, 2, RecordSerializer, options)
                    else -> throw SerializationException("Unknown index $i")
                }
            }
            input.endStructure(descriptor)
            return ErrorBody(type, label, options)
        }
    }
}
