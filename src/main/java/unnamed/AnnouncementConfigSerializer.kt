/*
 * Decodes AnnouncementConfig from a four-element structure and encodes it back. Decoding starts
 * from the same defaults as the no-argument constructor, so any element that is absent keeps its
 * default.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Writes AnnouncementConfig as an object of schema, version, session and items.
object AnnouncementConfigSerializer : KSerializer<AnnouncementConfig> {
    /**
     * This is a getter, so PendingSession's serializer is fetched anew on every read.
     */
    @Suppress("UNCHECKED_CAST")
    private val sessionSerializer: KSerializer<PendingSession>
        get() = PendingSession.Companion.serializer() as KSerializer<PendingSession>

    /**
     * Each read builds a new ListSerializer around SearchRequest's serializer, which is used for
     * the items.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemsSerializer: KSerializer<List<Any?>>
        get() = ListSerializer(SearchRequest.Companion.serializer() as KSerializer<Any?>)

    /**
     * Indices 0 to 3 follow the order in which elements are added here. serialize writes those
     * indices and deserialize dispatches on them, so all three must stay in step. Every element is
     * optional when decoding.
     */
    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("AnnouncementConfig") {
            element("schema", PrimitiveSerialDescriptor("schema", PrimitiveKind.INT), isOptional = true)
            element("version", PrimitiveSerialDescriptor("version", PrimitiveKind.LONG), isOptional = true)
            element("session", sessionSerializer.descriptor, isOptional = true)
            element("items", itemsSerializer.descriptor, isOptional = true)
        }
    }

    override fun serialize(encoder: Encoder, value: AnnouncementConfig) {
        val output = encoder.beginStructure(descriptor)
        // All four elements are always written, including ones that still hold their default
        // values.
        output.encodeIntElement(descriptor, 0, value.schema)
        output.encodeLongElement(descriptor, 1, value.version)
        output.encodeSerializableElement(descriptor, 2, sessionSerializer, value.session)
        @Suppress("UNCHECKED_CAST")
        output.encodeSerializableElement(descriptor, 3, itemsSerializer, value.items as List<Any?>)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AnnouncementConfig {
        val input = decoder.beginStructure(descriptor)
        var schema = 1
        var version = 0L
        var session: PendingSession = PendingSession()
        var items: List<Any?> = emptyList()
        // Elements may arrive in any order, and each index overwrites its default. Session and
        // items pass their current value as the old value. An index outside 0 to 3 throws
        // SerializationException.
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> schema = input.decodeIntElement(descriptor, 0)
                1 -> version = input.decodeLongElement(descriptor, 1)
                2 -> session = input.decodeSerializableElement(descriptor, 2, sessionSerializer, session)
                3 -> items = input.decodeSerializableElement(descriptor, 3, itemsSerializer, items)
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        // endStructure has to follow the last element so the decoder can finish the structure
        // before the object is built.
        input.endStructure(descriptor)
        return AnnouncementConfig(schema, version, session, items)
    }
}
