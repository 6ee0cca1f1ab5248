/*
 * Encodes and decodes ContentDescriptor as a twelve-element structure. serialize always writes the
 * three required elements. It writes each optional one only when the encoder asks for defaults or
 * the value differs from its default. deserialize accepts elements in any order the decoder
 * reports and records each index read in a bitmask. It hands that mask, with the values, to the
 * ContentDescriptor constructor. The type element goes through the serializer ContentDescriptor
 * lists first among its children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer of ContentDescriptor: type, label and category are required, the other nine optional. */
object ItemSerializer : GeneratedSerializer<ContentDescriptor> {
    @JvmField
    val instance: ItemSerializer = this

    /**
     * The order of addElement calls fixes indices 0 to 11, which childSerializers, serialize and
     * deserialize all use; the second argument marks the element optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("unnamed.ContentDescriptor", this, 12).apply {
        addElement("type", false)
        addElement("label", false)
        addElement("category", false)
        addElement("locale", true)
        addElement("offset", true)
        addElement("format", true)
        addElement("summary", true)
        addElement("description", true)
        addElement("link", true)
        addElement("timestamp", true)
        addElement("owner", true)
        addElement("size", true)
    }

    /**
     * Reads the first of ContentDescriptor's lazily built child serializers and casts it without a
     * check.
     */
    private fun typeSerializer(): KSerializer<VoiceKind> = ContentDescriptor.childSerializers[0].value as KSerializer<VoiceKind>

    /**
     * The array follows the descriptor indices: locale and format are plain strings, offset and
     * size plain longs, and indices 6 to 10 nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        return arrayOf(
            typeSerializer(), string, string, string, Long.serializer(), string, string.nullable, string.nullable,
            string.nullable, Long.serializer().nullable, string.nullable, Long.serializer(),
        )
    }

    override fun serialize(encoder: Encoder, value: ContentDescriptor) {
        val d = descriptor
        val out = encoder.beginStructure(d)
        out.encodeSerializableElement(d, 0, typeSerializer(), value.type)
        out.encodeStringElement(d, 1, value.label)
        out.encodeStringElement(d, 2, value.category)
        // locale is compared with a fixed decoded string, so a value equal to it is left out
        // unless the encoder encodes defaults.
        if (out.shouldEncodeElementDefault(d, 3) || value.locale != StringDecoder.decodeString(-3335786231745446638L)) {
            out.encodeStringElement(d, 3, value.locale)
        }
        // An offset of 0 is omitted unless defaults are requested; the same holds for size at
        // index 11.
        if (out.shouldEncodeElementDefault(d, 4) || value.offset != 0L) out.encodeLongElement(d, 4, value.offset)
        if (out.shouldEncodeElementDefault(d, 5) || value.format != StringDecoder.decodeString(-3335786236040413934L)) {
            out.encodeStringElement(d, 5, value.format)
        }
        val string = String.serializer()
        // The five nullable elements default to null, so only non-null values are written by
        // default.
        if (out.shouldEncodeElementDefault(d, 6) || value.summary != null) out.encodeNullableSerializableElement(d, 6, string, value.summary)
        if (out.shouldEncodeElementDefault(d, 7) || value.description != null) out.encodeNullableSerializableElement(d, 7, string, value.description)
        if (out.shouldEncodeElementDefault(d, 8) || value.link != null) out.encodeNullableSerializableElement(d, 8, string, value.link)
        if (out.shouldEncodeElementDefault(d, 9) || value.timestamp != null) out.encodeNullableSerializableElement(d, 9, Long.serializer(), value.timestamp)
        if (out.shouldEncodeElementDefault(d, 10) || value.owner != null) out.encodeNullableSerializableElement(d, 10, string, value.owner)
        if (out.shouldEncodeElementDefault(d, 11) || value.size != 0L) out.encodeLongElement(d, 11, value.size)
        out.endStructure(d)
    }

    override fun deserialize(decoder: Decoder): ContentDescriptor {
        val d = descriptor
        val input = decoder.beginStructure(d)
        // Bit i is set once element i is read; reading type, label, category and size gives 1 + 2
        // + 4 + 2048 = 2055.
        var seen = 0
        var type: VoiceKind? = null
        var label: String? = null
        var category: String? = null
        var locale: String? = null
        var offset = 0L
        var format: String? = null
        var summary: String? = null
        var description: String? = null
        var link: String? = null
        var timestamp: Long? = null
        var owner: String? = null
        var size = 0L
        val string = String.serializer()
        // The decoder chooses the order, and DECODE_DONE ends the loop; an element never reported
        // keeps its initial null or 0.
        while (true) {
            val index = input.decodeElementIndex(d)
            if (index == CompositeDecoder.DECODE_DONE) break
            when (index) {
                // The earlier value is passed back so that a repeated element is decoded with the
                // previous result at hand.
                0 -> type = input.decodeSerializableElement(d, 0, typeSerializer(), type)
                1 -> label = input.decodeStringElement(d, 1)
                2 -> category = input.decodeStringElement(d, 2)
                3 -> locale = input.decodeStringElement(d, 3)
                4 -> offset = input.decodeLongElement(d, 4)
                5 -> format = input.decodeStringElement(d, 5)
                6 -> summary = input.decodeNullableSerializableElement(d, 6, string, summary)
                7 -> description = input.decodeNullableSerializableElement(d, 7, string, description)
                8 -> link = input.decodeNullableSerializableElement(d, 8, string, link)
                9 -> timestamp = input.decodeNullableSerializableElement(d, 9, Long.serializer(), timestamp)
                10 -> owner = input.decodeNullableSerializableElement(d, 10, string, owner)
                11 -> size = input.decodeLongElement(d, 11)
                else -> throw UnknownFieldException(index)
            }
            seen = seen or (1 shl index)
        }
        input.endStructure(d)
        // The constructor receives seen together with the values, so it can tell unread elements
        // from ones decoded as null or 0.
        return ContentDescriptor(seen, type, label, category, locale, offset, format, summary, description, link, timestamp, owner, size)
    }
}
