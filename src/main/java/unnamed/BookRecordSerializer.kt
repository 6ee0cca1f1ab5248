/*
 * Converts BookRecord to and from kotlinx.serialization encoders and decoders as a structure of 18
 * elements. The descriptor fixes each element's position and whether it is optional. deserialize
 * reads elements in whatever order the decoder reports them and records each one in a bitmask.
 * serialize writes them by the same positions and leaves out optional ones that hold their
 * default. childSerializers lists the serializer for each position, taking position 17 from
 * BookRecord.childSerializers, which both other methods also use for tags, so positions must agree
 * across all four places.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object BookRecordSerializer : KSerializer2<BookRecord> {
    const val stableVersion: Int = 0

    /**
     * The third argument, 18, is the element count and must equal the number of addElement calls
     * below. The boolean marks an element optional, here positions 4 and 11 through 17, which are
     * the ones serialize may omit.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decodeString(-3336252995906274030L), this, 18).apply {
        addElement(StringDecoder.decodeString(-3336253133345227502L), false)
        addElement(StringDecoder.decodeString(-3336253146230129390L), false)
        addElement(StringDecoder.decodeString(-3336253197769736942L), false)
        addElement(StringDecoder.decodeString(-3336253245014377198L), false)
        addElement(StringDecoder.decodeString(-3336253292259017454L), true)
        addElement(StringDecoder.decodeString(-3336253343798625006L), false)
        addElement(StringDecoder.decodeString(-3336253378158363374L), false)
        addElement(StringDecoder.decodeString(-3336253416813069038L), false)
        addElement(StringDecoder.decodeString(-3336253464057709294L), false)
        addElement(StringDecoder.decodeString(-3336253494122480366L), false)
        addElement(StringDecoder.decodeString(-3336253532777186030L), false)
        addElement(StringDecoder.decodeString(-3336253575726858990L), true)
        addElement(StringDecoder.decodeString(-3336253618676531950L), true)
        addElement(StringDecoder.decodeString(-3336253665921172206L), true)
        addElement(StringDecoder.decodeString(-3336253691690975982L), true)
        addElement(StringDecoder.decodeString(-3336253738935616238L), true)
        addElement(StringDecoder.decodeString(-3336253777590321902L), true)
        addElement(StringDecoder.decodeString(-3336253816245027566L), true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = GeneratedSerializerDefaults.emptySerializers

    override fun deserialize(decoder: Decoder): BookRecord {
        val desc = this.descriptor
        // Only entry 17 of this shared array is used, resolved through its value property where
        // tags are read.
        val lazySerializers = BookRecord.childSerializers
        val input = decoder.beginStructure(desc)
        // One bit per decoded element; the constructor fills in defaults for the missing ones
        var seen = 0
        var reading = true
        var title: String? = null
        var author: String? = null
        var publisher: String? = null
        var isbn: String? = null
        var description: String? = null
        var coverUrl: String? = null
        var language: String? = null
        // Primitives start at zero and strings at null, so these values cannot show whether an
        // element arrived; only the seen mask records that.
        var updatedAt: Long = 0L
        var format: String? = null
        var sizeBytes: Long = 0L
        var checksum: Long = 0L
        var version: Long = 0L
        var offset: Long = 0L
        var locale: String? = null
        var sampleRate: Int = 0
        var channels: Int = 0
        var note: String? = null
        var tags: List<String>? = null
        while(reading) {
            // Returns -1 once the structure ends, and elements may come in any order or not at
            // all. Each branch ORs in bit 1 shl index: index 12 sets 0x1000, so input holding only
            // title and updatedAt leaves seen at 0x81.
            val index = input.decodeElementIndex(desc)
            when(index) {
                -1 -> reading = false
                0 -> {
                    title = input.decodeStringElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    author = input.decodeStringElement(desc, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    publisher = input.decodeStringElement(desc, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    isbn = input.decodeStringElement(desc, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    description = input.decodeStringElement(desc, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    coverUrl = input.decodeStringElement(desc, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    language = input.decodeStringElement(desc, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    updatedAt = input.decodeLongElement(desc, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    format = input.decodeStringElement(desc, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    sizeBytes = input.decodeLongElement(desc, 9)
                    seen = seen or 0x200
                }
                10 -> {
                    checksum = input.decodeLongElement(desc, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    version = input.decodeLongElement(desc, 11)
                    seen = seen or 0x800
                }
                12 -> {
                    offset = input.decodeLongElement(desc, 12)
                    seen = seen or 0x1000
                }
                13 -> {
                    locale = input.decodeStringElement(desc, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    sampleRate = input.decodeIntElement(desc, 14)
                    seen = seen or 0x4000
                }
                15 -> {
                    channels = input.decodeIntElement(desc, 15)
                    seen = seen or 0x8000
                }
                16 -> {
                    // The previous note is passed in so a repeated element can build on it. An
                    // explicit null in the input is stored as null and still sets bit 0x10000.
                    note = input.decodeNullableSerializableElement(desc, 16, StringSerializer, note)
                    seen = seen or 0x10000
                }
                17 -> {
                    tags = input.decodeSerializableElement(desc, 17, lazySerializers[17].value as KSerializer<List<String>>, tags)
                    seen = seen or 0x20000
                }
                else -> {
                    // Any index outside 0..17 means the input disagrees with the descriptor, so
                    // the index goes to ToastHelper.reportUnknownIndex and decoding stops with
                    // IllegalStateException.
                    ToastHelper.reportUnknownIndex(index)
                    throw IllegalStateException()
                }
            }
        }
        input.endStructure(desc)
        // The mask comes first, followed by the 18 values in descriptor order; for any unset bit
        // the value passed is the placeholder from above.
        return BookRecord(seen, title, author, publisher, isbn, description, coverUrl, language, updatedAt, format, sizeBytes, checksum, version, offset, locale, sampleRate, channels, note, tags)
    }

    override fun serialize(encoder: Encoder, value: BookRecord) {
        val desc = this.descriptor
        val lazySerializers = BookRecord.childSerializers
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.title)
        output.encodeStringElement(desc, 1, value.author)
        output.encodeStringElement(desc, 2, value.publisher)
        output.encodeStringElement(desc, 3, value.isbn)
        // An optional element is skipped only when the format does not ask for defaults and the
        // value equals its default. For description, that default is a decoded constant string.
        if (!output.shouldEncodeElementDefault(desc) && value.description == StringDecoder.decodeString(-3336255590066520814L)) {
        } else {
            output.encodeStringElement(desc, 4, value.description)
        }
        output.encodeStringElement(desc, 5, value.coverUrl)
        output.encodeStringElement(desc, 6, value.language)
        output.encodeLongElement(desc, 7, value.updatedAt)
        output.encodeStringElement(desc, 8, value.format)
        output.encodeLongElement(desc, 9, value.sizeBytes)
        output.encodeLongElement(desc, 10, value.checksum)
        // The default for version is the record's own checksum, so a record with both at 7 omits
        // element 11 unless defaults are requested.
        if (!output.shouldEncodeElementDefault(desc) && value.version == value.checksum) {
        } else {
            output.encodeLongElement(desc, 11, value.version)
        }
        if (!output.shouldEncodeElementDefault(desc) && value.offset == 0L) {
        } else {
            output.encodeLongElement(desc, 12, value.offset)
        }
        if (!output.shouldEncodeElementDefault(desc) && value.locale == StringDecoder.decodeString(-3336255594361488110L)) {
        } else {
            output.encodeStringElement(desc, 13, value.locale)
        }
        // sampleRate counts as default at 24000 and channels at 1, while values such as 48000 or 2
        // are written.
        if (!output.shouldEncodeElementDefault(desc) && value.sampleRate == 24000) {
        } else {
            output.encodeIntElement(14, value.sampleRate, desc)
        }
        if (!output.shouldEncodeElementDefault(desc) && value.channels == 1) {
        } else {
            output.encodeIntElement(15, value.channels, desc)
        }
        // A null note is omitted by default; when it is written, it goes through the nullable path
        // so the format can record an explicit null.
        if (!output.shouldEncodeElementDefault(desc) && value.note == null) {
        } else {
            val stringSerializer = StringSerializer
            output.encodeNullableSerializableElement(desc, 16, stringSerializer, value.note)
        }
        // tags count as default when equal to EmptyLists.info. Otherwise the list is cast to
        // List<String> and written with the same position-17 serializer that deserialize uses.
        if (!output.shouldEncodeElementDefault(desc) && value.tags == EmptyLists.info) {
        } else {
            output.encodeSerializableElement(desc, 17, lazySerializers[17].value as KSerializer<List<String>>, value.tags as List<String>)
        }
        output.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = BookRecord.childSerializers
        // Order and types must match the descriptor: positions 7 and 9 through 12 are Long, 14 and
        // 15 use IntSerializer2, 16 is a nullable String, and 17 is the shared entry.
        val serializers = arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, LongSerializer, StringSerializer, LongSerializer, LongSerializer, LongSerializer, LongSerializer, StringSerializer, IntSerializer2, IntSerializer2, StringSerializer.nullable, lazySerializers[17].value as KSerializer<*>)
        return serializers
    }

}
