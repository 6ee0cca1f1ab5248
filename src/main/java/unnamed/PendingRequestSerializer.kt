/*
 * Converts PendingRequest values to and from any kotlinx.serialization format through a
 * ten-element class descriptor. The descriptor, childSerializers and both the decode and encode
 * switches use one index order: 0 source, 1 to 3 strings, 4 a Boolean, 5 a set, 6 a nullable
 * IntPair cursor, 7 page, 8 timestamp and 9 fetch mode. Indexes 0, 5 and 9 read their serializers
 * from PendingRequest.childSerializers through .value, so all three places use the same instances.
 * Decoding records each element it sees in a bitmask that goes to the PendingRequest constructor.
 * Encoding always writes elements 0 to 3 and writes the optional ones only when they differ from a
 * default or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializes [PendingRequest] class into any kotlinx.serialization-compatible format.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PendingRequestSerializer : GeneratedSerializer<PendingRequest> {
    /**
     * Element names come from StringDecoder. Each element's position here is the index that
     * decodeElementIndex returns, so it must match childSerializers and both switches. Elements 0
     * to 3 are required, and 4 to 9 are optional, so a format may leave them out.
     */
    override val descriptor = buildClassSerialDescriptor(StringDecoder.decode(-3336957207334060782L)) {
        val childSerializers = PendingRequest.childSerializers
        element(StringDecoder.decode(-3336957404902556398L), childSerializers[0].value.descriptor, isOptional = false)
        element<String>(StringDecoder.decode(-3336957426377392878L), isOptional = false)
        element<String>(StringDecoder.decode(-3336957499391836910L), isOptional = false)
        element<String>(StringDecoder.decode(-3336957593881117422L), isOptional = false)
        element<Boolean>(StringDecoder.decode(-3336957666895561454L), isOptional = true)
        element(StringDecoder.decode(-3336957701255299822L), childSerializers[5].value.descriptor, isOptional = true)
        // The nullable wrapper marks the cursor descriptor as nullable, which matches the
        // decodeNullableSerializableElement and encodeNullableSerializableElement calls at index
        // 6.
        element(StringDecoder.decode(-3336957757089874670L), IntPairSerializer.nullable.descriptor, isOptional = true)
        element<Int>(StringDecoder.decode(-3336957804334514926L), isOptional = true)
        element<Long>(StringDecoder.decode(-3336957877348958958L), isOptional = true)
        element(StringDecoder.decode(-3336957946068435694L), childSerializers[9].value.descriptor, isOptional = true)
    }

    /**
     * PendingRequest has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Entries follow the descriptor order, and one String serializer instance serves indexes 1 to
     * 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PendingRequest.childSerializers
        val stringSerializer = String.serializer()
        return arrayOf(
            childSerializers[0].value,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            Boolean.serializer(),
            childSerializers[5].value,
            IntPairSerializer.nullable,
            Int.serializer(),
            Long.serializer(),
            childSerializers[9].value
        )
    }

    const val SERIAL_VERSION = 0


    override fun deserialize(decoder: Decoder): PendingRequest {
        // The structure opened here stays open for the whole loop and is closed only at
        // endStructure below.
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = PendingRequest.childSerializers
        var elmHost: AppSource? = null
        var elmKeyword: String? = null
        var elmRegion: String? = null
        var elmSortOrder: String? = null
        var elmNeedCorrect: Boolean = false
        var elmTags: Set<*>? = null
        var elmCursor: IntPair? = null
        var elmPage: Int = 0
        var elmTimestamp: Long = 0L
        var elmMode: FetchMode? = null
        // Bit n is set when element n is decoded. For example, input holding only elements 0 to 3
        // leaves 0b1111 = 15. Elements never seen keep the starting values above: null, false, 0
        // or 0L.
        var seenBitmask = 0
        loop@while (true) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index outside 0 to 9
            // throws UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // The current value is passed as previousValue, so if index 0 repeats, the
                    // earlier result is handed to the element serializer.
                    elmHost = dec.decodeSerializableElement(
                        descriptor,
                        i,
                        childSerializers[i].value,
                        elmHost
                    ) as AppSource?
                    seenBitmask = seenBitmask or 1
                }

                1 -> {
                    elmKeyword = dec.decodeStringElement(descriptor, i)
                    seenBitmask = seenBitmask or 2
                }

                2 -> {
                    elmRegion = dec.decodeStringElement(descriptor, i)
                    seenBitmask = seenBitmask or 4
                }

                3 -> {
                    elmSortOrder = dec.decodeStringElement(descriptor, i)
                    seenBitmask = seenBitmask or 8
                }

                4 -> {
                    elmNeedCorrect = dec.decodeBooleanElement(descriptor, i)
                    seenBitmask = seenBitmask or 16
                }

                5 -> {
                    elmTags = dec.decodeSerializableElement(
                        descriptor,
                        i,
                        childSerializers[i].value,
                        elmTags
                    ) as Set<*>?
                    seenBitmask = seenBitmask or 32
                }

                6 -> {
                    // The non-null IntPairSerializer is passed here, and the nullable decode call
                    // handles a null cursor itself.
                    elmCursor = dec.decodeNullableSerializableElement(
                        descriptor,
                        i,
                        IntPairSerializer,
                        elmCursor
                    )
                    seenBitmask = seenBitmask or 64
                }

                7 -> {
                    elmPage = dec.decodeIntElement(descriptor, i)
                    seenBitmask = seenBitmask or 128
                }

                8 -> {
                    elmTimestamp = dec.decodeLongElement(descriptor, i)
                    seenBitmask = seenBitmask or 256
                }

                9 -> {
                    elmMode = dec.decodeSerializableElement(
                        descriptor,
                        i,
                        childSerializers[i].value,
                        elmMode
                    ) as FetchMode?
                    seenBitmask = seenBitmask or 512
                }

                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // The bitmask comes first, ahead of the ten decoded fields, in the same order as the
        // element indexes.
        return PendingRequest(
            seenBitmask,
            elmHost,
            elmKeyword,
            elmRegion,
            elmSortOrder,
            elmNeedCorrect,
            elmTags,
            elmCursor,
            elmPage,
            elmTimestamp,
            elmMode
        )
    }

    /**
     * The element serializers are cast to KSerializer<Any?> so that the loosely typed field values
     * can be passed to them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PendingRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = PendingRequest.childSerializers
        val tmpSrc = value.source
        val tmpTags = value.tags
        val tmpFetchMode = value.mode
        val tmpRequestTime = value.timestamp
        val tmpPage = value.page
        val tmpCursor = value.cursor
        // Elements 0 to 3 are required, so they are written without any default check.
        compositeEncoder.encodeSerializableElement(
            descriptor, 0,
            childSerializers[0].value as KSerializer<Any?>, tmpSrc
        )
        compositeEncoder.encodeStringElement(
            descriptor,
            1,
            value.query
        )
        compositeEncoder.encodeStringElement(descriptor, 2, value.region)
        compositeEncoder.encodeStringElement(descriptor, 3, value.sortOrder)
        // True counts as the default here. With defaults not requested, needsCorrection = true is
        // left out and false is written.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                4
            ) || !value.needsCorrection
        ) compositeEncoder.encodeBooleanElement(descriptor, 4, value.needsCorrection)
        // Tags are skipped only when they are equal to PendingRequest.defaultSet and defaults are
        // not requested.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                5
            ) || !(tmpTags == PendingRequest.defaultSet)
        ) compositeEncoder.encodeSerializableElement(
            descriptor,
            5,
            childSerializers[5].value as KSerializer<Any?>,
            tmpTags
        )
        // A null cursor is left out unless the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                6
            ) || tmpCursor != null
        ) compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            6,
            IntPairSerializer,
            tmpCursor
        )
        // 100 is the default page. For example, page 100 is omitted and page 2 is written.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                7
            ) || tmpPage != 100
        ) compositeEncoder.encodeIntElement(descriptor, 7, tmpPage)
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                8
            ) || tmpRequestTime != System.currentTimeMillis()
        ) compositeEncoder.encodeLongElement(descriptor, 8, tmpRequestTime)
        // FetchMode.DEFAULT is omitted. Any other mode is written through the index 9 serializer.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                9
            ) || tmpFetchMode != FetchMode.DEFAULT
        ) compositeEncoder.encodeSerializableElement(
            descriptor,
            9,
            childSerializers[9].value as KSerializer<Any?>,
            tmpFetchMode
        )
        // This closes the structure opened by beginStructure at the start of serialize.
        compositeEncoder.endStructure(descriptor)
    }
}
