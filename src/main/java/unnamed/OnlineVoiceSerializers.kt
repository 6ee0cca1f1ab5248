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

// Serializers of the online voice bridge's reply and request records.
object OnlineVoiceSerializers {
    private fun str(name: String) = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)
    private fun int(name: String) = PrimitiveSerialDescriptor(name, PrimitiveKind.INT)

    object LimitInfoSerializer : KSerializer<LimitInfo> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LimitInfo") {
            element("concurrency", int("concurrency"))
            element("retries", int("retries"))
            element("detail", str("detail"), isOptional = true)
        }

        override fun serialize(encoder: Encoder, value: LimitInfo) {
            val out = encoder.beginStructure(descriptor)
            out.encodeIntElement(descriptor, 0, value.concurrency)
            out.encodeIntElement(descriptor, 1, value.retries)
            out.encodeStringElement(descriptor, 2, value.detail)
            out.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): LimitInfo {
            val input = decoder.beginStructure(descriptor)
            var concurrency = 0
            var retries = 0
            var detail = ""
            while (true) {
                when (val i = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> concurrency = input.decodeIntElement(descriptor, 0)
                    1 -> retries = input.decodeIntElement(descriptor, 1)
                    2 -> detail = input.decodeStringElement(descriptor, 2)
                    else -> throw SerializationException("Unknown index $i")
                }
            }
            input.endStructure(descriptor)
            return LimitInfo(concurrency, retries, detail)
        }
    }

    object TrackInfoSerializer : KSerializer<TrackInfo> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("TrackInfo") {
            element("kind", str("kind"))
            element("coordinates", str("coordinates"))
            element("options", LimitInfoSerializer.descriptor)
        }

        override fun serialize(encoder: Encoder, value: TrackInfo) {
            val out = encoder.beginStructure(descriptor)
            out.encodeStringElement(descriptor, 0, value.kind.name)
            out.encodeStringElement(descriptor, 1, value.coordinates)
            out.encodeSerializableElement(descriptor, 2, LimitInfoSerializer, value.options)
            out.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): TrackInfo {
            val input = decoder.beginStructure(descriptor)
            var kind: VoiceKind? = null
            var coordinates: String? = null
            var options: LimitInfo? = null
            while (true) {
                when (val i = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> kind = VoiceKind.valueOf(input.decodeStringElement(descriptor, 0))
                    1 -> coordinates = input.decodeStringElement(descriptor, 1)
                    2 -> options = input.decodeSerializableElement(descriptor, 2, LimitInfoSerializer, options)
                    else -> throw SerializationException("Unknown index $i")
                }
            }
            input.endStructure(descriptor)
            return TrackInfo(kind ?: throw SerializationException("kind missing"),
                coordinates ?: throw SerializationException("coordinates missing"),
                options ?: throw SerializationException("options missing"))
        }
    }

    object ErrorBodySerializer : KSerializer<ErrorBody> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ErrorBody") {
            element("type", str("type"), isOptional = true)
            element("label", str("label"), isOptional = true)
            element("options", LimitInfoSerializer.descriptor, isOptional = true)
        }

        override fun serialize(encoder: Encoder, value: ErrorBody) {
            val out = encoder.beginStructure(descriptor)
            value.type?.let { out.encodeStringElement(descriptor, 0, it) }
            value.label?.let { out.encodeStringElement(descriptor, 1, it) }
            value.options?.let { out.encodeSerializableElement(descriptor, 2, LimitInfoSerializer, it) }
            out.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): ErrorBody {
            val input = decoder.beginStructure(descriptor)
            var type: String? = null
            var label: String? = null
            var options: LimitInfo? = null
            while (true) {
                when (val i = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> type = input.decodeStringElement(descriptor, 0)
                    1 -> label = input.decodeStringElement(descriptor, 1)
                    2 -> options = input.decodeSerializableElement(descriptor, 2, LimitInfoSerializer, options)
                    else -> throw SerializationException("Unknown index $i")
                }
            }
            input.endStructure(descriptor)
            return ErrorBody(type, label, options)
        }
    }

    object FileRequestSerializer : KSerializer<FileRequest> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("FileRequest") {
            element("type", str("type"))
            element("id", str("id"))
        }

        override fun serialize(encoder: Encoder, value: FileRequest) {
            val out = encoder.beginStructure(descriptor)
            out.encodeStringElement(descriptor, 0, value.type.name)
            out.encodeStringElement(descriptor, 1, value.id)
            out.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): FileRequest {
            val input = decoder.beginStructure(descriptor)
            var type: VoiceKind? = null
            var id: String? = null
            while (true) {
                when (val i = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> type = VoiceKind.valueOf(input.decodeStringElement(descriptor, 0))
                    1 -> id = input.decodeStringElement(descriptor, 1)
                    else -> throw SerializationException("Unknown index $i")
                }
            }
            input.endStructure(descriptor)
            return FileRequest(type ?: throw SerializationException("type missing"),
                id ?: throw SerializationException("id missing"))
        }
    }
}
