/*
 * Serializes TrackSettings as six indexed elements: a nullable VoiceKind, a String label, an
 * ItemKind, an Int count, an Options value and a nullable String suffix. Serializers for elements
 * 0 and 2 come from the lazy array TrackSettings.childSerializers and are resolved through .value
 * when used. Options always goes through RecordSerializer. As in the other serializer, deserialize
 * collects elements in any order, builds a bitmask of the indices it read and passes that mask
 * first to the TrackSettings constructor. Elements 1 and 2 are required, and the rest may be
 * omitted when they equal their defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@Serializer(forClass = TrackSettings::class)
internal object SettingsSerializer2 : GeneratedSerializer<TrackSettings> {

    override fun deserialize(decoder: Decoder): TrackSettings {
        // Bit n (1 shl n) is set when element n is read; reading indices 1, 2 and 3 gives 14.
        var seen: Int = 0
        var label: VoiceKind? = null
        var serviceName: String? = null
        var type: ItemKind? = null
        var count: Int = 0
        var options: Options? = null
        var suffix: String? = null
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // Only entries 0 and 2 of this array are used; each is cast to its concrete element type
        // here.
        val typeParametersSerializers: Array<Lazy<KSerializer<*>>> = TrackSettings.childSerializers
        var last: Boolean = false
        while (!last) {
            val idx: Int = composite.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> last = true
                0 -> {
                    // An explicit null still sets bit 1, so the mask records that the element was
                    // present even though label stays null.
                    label = composite.decodeNullableSerializableElement(
                        descriptor, 0, typeParametersSerializers[0].value as KSerializer<VoiceKind>, label
                    )
                    seen = seen or 1
                }
                1 -> {
                    serviceName = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The value read so far is passed as the last argument, so a repeated index
                    // receives the earlier result.
                    type = composite.decodeSerializableElement(
                        descriptor, 2,
                        typeParametersSerializers[2].value as KSerializer<ItemKind>, type
                    )
                    seen = seen or 4
                }
                3 -> {
                    count = composite.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    // Options uses RecordSerializer directly rather than an entry from the lazy
                    // array.
                    options = composite.decodeSerializableElement(
                        descriptor, 4,
                        RecordSerializer, options
                    )
                    seen = seen or 16
                }
                5 -> {
                    suffix = composite.decodeNullableSerializableElement(
                        descriptor, 5,
                        String.serializer(), suffix
                    )
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // Arguments follow element order; count defaults to 0 here, so an absent element 3 arrives
        // as 0 with bit 8 clear.
        return TrackSettings(seen, label, serviceName, type, count, options, suffix)
    }

    override fun serialize(encoder: Encoder, value: TrackSettings) {
        val desc: SerialDescriptor = descriptor
        val composite = encoder.beginStructure(desc)
        val typeParametersSerializers: Array<Lazy<KSerializer<*>>> = TrackSettings.childSerializers
        val field: VoiceKind? = value.parent
        val name: String = value.label
        val name0: String? = value.suffix
        val name1: Options = value.options
        val offset: Int = value.count
        // parent is written when non-null, or when the format encodes defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || field != null) {
            composite.encodeNullableSerializableElement(
                desc, 0, typeParametersSerializers[0].value as KSerializer<VoiceKind>, field
            )
        }
        // Elements 1 and 2 are required, so they are written unconditionally.
        composite.encodeStringElement(desc, 1, name)
        composite.encodeSerializableElement(desc, 2, (typeParametersSerializers[2].value as KSerializer<ItemKind>), value.type)
        // A count of 1 is omitted, so 1 written without defaults reads back through deserialize as
        // 0 with bit 8 clear.
        if (composite.shouldEncodeElementDefault(desc, 3) || offset != 1) {
            composite.encodeIntElement(desc, 3, offset)
        }
        // Compared with a freshly built Options() using !=, so equals on Options decides whether
        // the element is written.
        if (composite.shouldEncodeElementDefault(desc, 4) || name1 != Options()) {
            composite.encodeSerializableElement(desc, 4, RecordSerializer, name1)
        }
        // suffix is written only when non-null or when defaults are requested.
        if (composite.shouldEncodeElementDefault(desc, 5) || name0 != null) {
            composite.encodeNullableSerializableElement(desc, 5, String.serializer(), name0)
        }
        composite.endStructure(desc)
    }

    /**
     * Entry 0 is wrapped as nullable to match the nullable read and write; entry 2 is used as it
     * is.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParametersSerializers: Array<Lazy<KSerializer<*>>> = TrackSettings.childSerializers
        return arrayOf(
            (typeParametersSerializers[0].value as KSerializer<VoiceKind>).nullable,
            String.serializer(),
            typeParametersSerializers[2].value,
            Int.serializer(),
            RecordSerializer,
            String.serializer().nullable
        )
    }

    /**
     * Element names come from EncodedStrings.decode; elements 0, 3, 4 and 5 are optional, matching
     * the conditional writes.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(EncodedStrings.decode(-3335768029674046190L)) {
        val children = childSerializers()
        element(EncodedStrings.decode(-3335768218652607214L), children[0].descriptor, isOptional = true)
        element(EncodedStrings.decode(-3335768265897247470L), children[1].descriptor)
        element(EncodedStrings.decode(-3335768291667051246L), children[2].descriptor)
        element(EncodedStrings.decode(-3335768321731822318L), children[3].descriptor, isOptional = true)
        element(EncodedStrings.decode(-3335768343206658798L), children[4].descriptor, isOptional = true)
        element(EncodedStrings.decode(-3335768373271429870L), children[5].descriptor, isOptional = true)
    }
}
