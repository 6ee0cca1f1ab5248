/*
 * Converts AnnouncementMessage to and from a structure of sixteen indexed elements. The descriptor
 * fixes each element's index and whether it is optional, and serialize, deserialize and
 * childSerializers all rely on that same order. serialize writes the elements in index order and
 * leaves out an optional one whose value equals its default, unless the encoder asks for defaults.
 * deserialize reads elements in whatever order the decoder yields them and records each one it
 * sees in a bitmask. It then passes that mask and the values it collected to the
 * AnnouncementMessage constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializer
object RecordSerializer3 : KSerializer2<AnnouncementMessage> {
    const val version = 0
    /**
     * The 16 passed to the descriptor must equal the number of addElement calls. Each call's
     * position becomes its element index. The boolean marks the element as optional, so indices 8
     * and 10 to 15 are optional, and 0 to 7 and 9 are required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(EncodedStrings.decode(-3336997829134746350L), this, 16).also {
            it.addElement(EncodedStrings.decode(-3336998043883111150L), false)
            it.addElement(EncodedStrings.decode(-3336998065357947630L), false)
            it.addElement(EncodedStrings.decode(-3336998138372391662L), false)
            it.addElement(EncodedStrings.decode(-3336998232861672174L), false)
            it.addElement(EncodedStrings.decode(-3336998275811345134L), false)
            it.addElement(EncodedStrings.decode(-3336998348825789166L), false)
            it.addElement(EncodedStrings.decode(-3336998421840233198L), false)
            it.addElement(EncodedStrings.decode(-3336998499149644526L), false)
            it.addElement(EncodedStrings.decode(-3336998550689252078L), true)
            it.addElement(EncodedStrings.decode(-3336998572164088558L), false)
            it.addElement(EncodedStrings.decode(-3336998606523826926L), true)
            it.addElement(EncodedStrings.decode(-3336998636588597998L), true)
            it.addElement(EncodedStrings.decode(-3336998692423172846L), true)
            it.addElement(EncodedStrings.decode(-3336998756847682286L), true)
            it.addElement(EncodedStrings.decode(-3336998825567159022L), true)
            it.addElement(EncodedStrings.decode(-3336998928646374126L), true)
        }


    override fun serialize(encoder: Encoder, value: AnnouncementMessage) {
        val output = encoder.beginStructure(descriptor)
        // Entries are resolved lazily through .value. Only indices 0, 7, 13 and 15 are read here,
        // and each must line up with its element's index in the descriptor.
        val childSerializers = AnnouncementMessage.childSerializers as Array<Lazy<KSerializer<Any?>>>
        val `appSource$serializer` = childSerializers[0].value
        output.encodeSerializableElement(descriptor, 0, `appSource$serializer`, value.appSource)
        output.encodeStringElement(descriptor, 1, value.title)
        output.encodeStringElement(descriptor, 2, value.content)
        output.encodeStringElement(descriptor, 3, value.category)
        output.encodeLongElement(descriptor, 4, value.createdAt)
        output.encodeLongElement(descriptor, 5, value.expiresAt)
        output.encodeStringElement(descriptor, 6, value.summary)
        output.encodeSerializableElement(descriptor, 7, childSerializers[7].value, value.attachment)
        // Each optional element is written when the encoder asks to encode defaults or the value
        // differs from its default. For example, if link equals the default string and defaults
        // are not requested, element 8 is left out. Decoding that output leaves link null and bit
        // 256 unset.
        if (output.shouldEncodeElementDefault(descriptor) || value.link != EncodedStrings.decode(-3337001647360672494L)) output.encodeStringElement(descriptor, 8, value.link)
        output.encodeBooleanElement(descriptor, 9, value.isRead)
        // The default for isPinned is false, so true is always written and false only when
        // defaults are requested. isHidden at index 11 follows the same rule.
        if (output.shouldEncodeElementDefault(descriptor) || value.isPinned) output.encodeBooleanElement(
            descriptor, 10, value.isPinned
        )
        if (output.shouldEncodeElementDefault(descriptor) || value.isHidden) output.encodeBooleanElement(
            descriptor, 11, value.isHidden
        )
        if (output.shouldEncodeElementDefault(descriptor) || value.footer != EncodedStrings.decode(-3337001651655639790L)) output.encodeStringElement(descriptor, 12, value.footer)
        // The default for thumbnail is null, and the nullable encode call lets a null value be
        // written when defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor) || value.thumbnail != null) output.encodeNullableSerializableElement(
            descriptor, 13, childSerializers[13].value, value.thumbnail
        )
        if (output.shouldEncodeElementDefault(descriptor) || value.subtitle != EncodedStrings.decode(-3337001655950607086L)) output.encodeStringElement(descriptor, 14, value.subtitle)
        if (output.shouldEncodeElementDefault(descriptor) || value.source != MessageSource.DEFAULT) output.encodeSerializableElement(
            descriptor,
            15,
            childSerializers[15].value,
            value.source
        )
        // The structure is closed only after every element that will be written has been written.
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AnnouncementMessage {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = AnnouncementMessage.childSerializers as Array<Lazy<KSerializer<Any?>>>
        // Every local starts as null, 0 or false. A value that never arrives keeps that
        // placeholder, and only bitField0 shows whether it was actually read.
        var appSource: AppSource? = null
        var title: String? = null
        var content: String? = null
        var category: String? = null
        var createdAt: Long = 0
        var expiresAt: Long = 0
        var summary: String? = null
        var attachment: Attachment? = null
        var link: String? = null
        var isRead = false
        var isPinned = false
        var isHidden = false
        var footer: String? = null
        var thumbnail: Attachment? = null
        var subtitle: String? = null
        var source: MessageSource? = null
        // bit i is set once element i has been read
        var bitField0 = 0
        // decodeElementIndex returns -1 once the structure is exhausted, and any index outside 0
        // to 15 throws UnknownFieldException. As an example, input carrying only the required
        // elements 0 to 7 and 9 leaves bitField0 at 255 + 512 = 767.
        mainLoop@ while (true) {
            when (val read = input.decodeElementIndex(descriptor)) {
                -1 -> break@mainLoop
                0 -> {
                    // The value read so far is passed as the previous value. If the element
                    // appears twice, the later read's result replaces the stored value.
                    appSource = input.decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value,
                        appSource
                    ) as AppSource?
                    bitField0 = bitField0 or 1
                }
                1 -> {
                    title = input.decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or 2
                }
                2 -> {
                    content = input.decodeStringElement(descriptor, 2)
                    bitField0 = bitField0 or 4
                }
                3 -> {
                    category = input.decodeStringElement(descriptor, 3)
                    bitField0 = bitField0 or 8
                }
                4 -> {
                    createdAt = input.decodeLongElement(descriptor, 4)
                    bitField0 = bitField0 or 16
                }
                5 -> {
                    expiresAt = input.decodeLongElement(descriptor, 5)
                    bitField0 = bitField0 or 32
                }
                6 -> {
                    summary = input.decodeStringElement(descriptor, 6)
                    bitField0 = bitField0 or 64
                }
                7 -> {
                    attachment = input.decodeSerializableElement(
                        descriptor,
                        7,
                        childSerializers[7].value,
                        attachment
                    ) as Attachment?
                    bitField0 = bitField0 or 128
                }
                8 -> {
                    link = input.decodeStringElement(descriptor, 8)
                    bitField0 = bitField0 or 256
                }
                9 -> {
                    isRead = input.decodeBooleanElement(descriptor, 9)
                    bitField0 = bitField0 or 512
                }
                10 -> {
                    isPinned = input.decodeBooleanElement(descriptor, 10)
                    bitField0 = bitField0 or 1024
                }
                11 -> {
                    isHidden = input.decodeBooleanElement(descriptor, 11)
                    bitField0 = bitField0 or 2048
                }
                12 -> {
                    footer = input.decodeStringElement(descriptor, 12)
                    bitField0 = bitField0 or 4096
                }
                13 -> {
                    // This element may be null in the input, and it is read with the
                    // nullable-aware decode that matches its serializer.
                    thumbnail = input.decodeNullableSerializableElement(
                        descriptor,
                        13,
                        childSerializers[13].value,
                        thumbnail
                    ) as Attachment?
                    bitField0 = bitField0 or 8192
                }
                14 -> {
                    subtitle = input.decodeStringElement(descriptor, 14)
                    bitField0 = bitField0 or 16384
                }
                15 -> {
                    // Without element 15, source stays null while bit 32768 stays clear.
                    source = input.decodeSerializableElement(
                        descriptor,
                        15,
                        childSerializers[15].value,
                        source
                    ) as MessageSource?
                    bitField0 = bitField0 or 32768
                }
                else -> throw UnknownFieldException(read)
            }
        }
        // The structure is ended before the result is built, so the decoder sees the full
        // structure consumed.
        input.endStructure(descriptor)
        // The mask comes first, followed by the sixteen values in descriptor order, so the
        // argument order must follow the element indices.
        return AnnouncementMessage(
            bitField0,
            appSource,
            title,
            content,
            category,
            createdAt,
            expiresAt,
            summary,
            attachment,
            link,
            isRead,
            isPinned,
            isHidden,
            footer,
            thumbnail,
            subtitle,
            source
        )
    }

    /**
     * Returns one serializer per element in index order. Primitive elements use the built-in
     * String, Long and Boolean serializers, and element 13 is wrapped in nullable to match the
     * nullable encode and decode calls used for it.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AnnouncementMessage.childSerializers as Array<Lazy<KSerializer<Any?>>>
        return arrayOf(
            childSerializers[0].value,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            LongSerializer,
            LongSerializer,
            StringSerializer,
            childSerializers[7].value,
            StringSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer,
            (childSerializers[13].value as KSerializer<Any>).nullable,
            StringSerializer,
            childSerializers[15].value
        )
    }

    /**
     * The message type has no type parameters, so a shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = GeneratedSerializerDefaults.EMPTY
}
