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

/** Serializer of ModelDescriptor: the voice kind by name and the SpeechSpec it answers. */
object ModelDescriptorSerializer : KSerializer<ModelDescriptor> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.ModelDescriptor") {
        element("type", PrimitiveSerialDescriptor("unnamed.ModelDescriptor.type", PrimitiveKind.STRING))
        element("coordinates", MarkerSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: ModelDescriptor) {
        val out = encoder.beginStructure(descriptor)
        out.encodeStringElement(descriptor, 0, value.type.name)
        out.encodeSerializableElement(descriptor, 1, MarkerSerializer, value.coordinates)
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ModelDescriptor {
        val input = decoder.beginStructure(descriptor)
        var type: VoiceKind? = null
        var coordinates: SpeechSpec? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = VoiceKind.valueOf(input.decodeStringElement(descriptor, 0))
                1 -> coordinates = input.decodeSerializableElement(descriptor, 1, MarkerSerializer, coordinates)
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        input.endStructure(descriptor)
        return ModelDescriptor(
            type ?: throw SerializationException("type missing"),
            coordinates ?: throw SerializationException("coordinates missing"),
        )
    }
}
