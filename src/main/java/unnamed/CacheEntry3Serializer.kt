/*
 * Writes and reads CacheEntry3 as a twelve-element structure through kotlinx.serialization's
 * Encoder and Decoder. The descriptor fixes element indices 0 to 11, and serialize and deserialize
 * use those same numbers, so all three must change together. serialize writes every element,
 * including the optional ones. deserialize starts from defaults, takes elements in whatever order
 * the format reports them, and throws MissingFieldException for any required string that never
 * arrived.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * CacheEntry3's serializer (ImageCache's index): the fields in constructor order; tags,
 * preferThumbnail, width and height are optional.
 */
object CacheEntry3Serializer : KSerializer<CacheEntry3> {
    /**
     * One list-of-String serializer is shared by the descriptor, serialize and deserialize, so the
     * tags element's descriptor matches the serializer that actually handles it.
     */
    private val tagsSerializer = ListSerializer(String.serializer())

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CacheEntry3") {
        element("id", String.serializer().descriptor)
        element("name", String.serializer().descriptor)
        element("fullName", String.serializer().descriptor)
        element("mimeType", String.serializer().descriptor)
        element("path", String.serializer().descriptor)
        element("size", Long.serializer().descriptor)
        element("hash", String.serializer().descriptor)
        element("createdAt", Long.serializer().descriptor)
        // The optional flag lets a format leave out tags, preferThumbnail, width and height;
        // deserialize then keeps the defaults set below.
        element("tags", tagsSerializer.descriptor, isOptional = true)
        element("preferThumbnail", Boolean.serializer().descriptor, isOptional = true)
        element("width", Int.serializer().nullable.descriptor, isOptional = true)
        element("height", Int.serializer().nullable.descriptor, isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CacheEntry3) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeStringElement(descriptor, 2, value.fullName)
        output.encodeStringElement(descriptor, 3, value.mimeType)
        output.encodeStringElement(descriptor, 4, value.path)
        output.encodeLongElement(descriptor, 5, value.size)
        output.encodeStringElement(descriptor, 6, value.hash)
        output.encodeLongElement(descriptor, 7, value.createdAt)
        // tags is an untyped list, so each item is turned into text with toString; e.g. a list
        // holding 1 and "a" is written as ["1", "a"].
        output.encodeSerializableElement(descriptor, 8, tagsSerializer, (value.tags as List<Any?>).map { it.toString() })
        output.encodeBooleanElement(descriptor, 9, value.preferThumbnail)
        // A null width or height is written as an explicit null through the nullable element call.
        output.encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.width)
        output.encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.height)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CacheEntry3 {
        val input = decoder.beginStructure(descriptor)
        var id: String? = null
        var name: String? = null
        var fullName: String? = null
        var mimeType: String? = null
        var path: String? = null
        // size and createdAt have no required check, so when absent they decode as 0.
        var size = 0L
        var hash: String? = null
        var createdAt = 0L
        // These defaults match the short constructor: no tags, no thumbnail preference, unknown
        // pixel size.
        var tags: List<String> = emptyList()
        var preferThumbnail = false
        var width: Int? = null
        var height: Int? = null
        while (true) {
            // Formats may report elements in any order, so indices are read in a loop until
            // DECODE_DONE; an index outside 0 to 11 throws.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = input.decodeStringElement(descriptor, 0)
                1 -> name = input.decodeStringElement(descriptor, 1)
                2 -> fullName = input.decodeStringElement(descriptor, 2)
                3 -> mimeType = input.decodeStringElement(descriptor, 3)
                4 -> path = input.decodeStringElement(descriptor, 4)
                5 -> size = input.decodeLongElement(descriptor, 5)
                6 -> hash = input.decodeStringElement(descriptor, 6)
                7 -> createdAt = input.decodeLongElement(descriptor, 7)
                8 -> tags = input.decodeSerializableElement(descriptor, 8, tagsSerializer)
                9 -> preferThumbnail = input.decodeBooleanElement(descriptor, 9)
                10 -> width = input.decodeNullableSerializableElement(descriptor, 10, Int.serializer())
                11 -> height = input.decodeNullableSerializableElement(descriptor, 11, Int.serializer())
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        // The structure is closed before any field is checked, so a missing field is reported only
        // after the whole input has been read.
        input.endStructure(descriptor)
        // A null value becomes a MissingFieldException naming the field and the serial name
        // "CacheEntry3".
        fun required(value: String?, field: String): String =
            value ?: throw kotlinx.serialization.MissingFieldException(field, descriptor.serialName)
        return CacheEntry3(
            required(id, "id"), required(name, "name"), required(fullName, "fullName"), required(mimeType, "mimeType"),
            required(path, "path"), size, required(hash, "hash"), createdAt, tags, preferThumbnail, width, height
        )
    }
}
