/*
 * Converts ResourceRecord to and from an eight-element structure for kotlinx.serialization, in
 * plugin-generated form. Elements 0 to 2 are Strings, 3 is a Boolean, 4 is an Int, 5 and 6 are
 * Longs and 7 is a nullable Long. The descriptor order, childSerializers and both directions must
 * stay aligned. Decoding records each index it reads as one bit of an eight-bit mask passed to the
 * ResourceRecord constructor. Encoding always writes elements 0, 1, 2 and 5. It writes the
 * optional elements 3, 4, 6 and 7 only when they differ from their defaults or the format encodes
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SettingsSerializer3 : GeneratedSerializer<ResourceRecord> {
    /**
     * Elements 3, 4, 6 and 7 are added as optional (true), and the rest are required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(StringCipher.decrypt(-3336264167116210926L), this, 8).apply {
            addElement(StringCipher.decrypt(-3336264295965229806L), false)
            addElement(StringCipher.decrypt(-3336264308850131694L), false)
            addElement(StringCipher.decrypt(-3336264330324968174L), false)
            addElement(StringCipher.decrypt(-3336264364684706542L), true)
            addElement(StringCipher.decrypt(-3336264403339412206L), true)
            addElement(StringCipher.decrypt(-3336264429109215982L), false)
            addElement(StringCipher.decrypt(-3336264472058888942L), true)
            addElement(StringCipher.decrypt(-3336264515008561902L), true)
        }

    /**
     * Only built-in serializers are used here. One Long serializer instance serves both elements 5
     * and 6, and its nullable form serves element 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val longSerializer = Long.serializer()
        val nullableLongSerializer = longSerializer.nullable
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Int.serializer(),
            longSerializer,
            longSerializer,
            nullableLongSerializer,
        )
    }

    /**
     * Missing elements keep these starting values: null for the Strings, false, 0, 0L and null.
     * Example: input with elements 0, 1, 2 and 5 gives seen = 0x01 or 0x02 or 0x04 or 0x20 = 0x27.
     */
    override fun deserialize(decoder: Decoder): ResourceRecord {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var system: Boolean = false
        var count = 0
        var initialValue = 0L
        var currentValue = 0L
        var optionalValue: Long? = null
        // The loop exits on -1, which marks the end of the structure. Any index outside 0..7
        // throws UnknownFieldException.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x01
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x02
                }
                2 -> {
                    description = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x04
                }
                3 -> {
                    system = composite.decodeBooleanElement(descriptor, 3)
                    seen = seen or 0x08
                }
                4 -> {
                    count = composite.decodeIntElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    initialValue = composite.decodeLongElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    currentValue = composite.decodeLongElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    // Element 7 is read through decodeNullableSerializableElement so that an
                    // explicit null is accepted. The value read so far is passed in as
                    // previousValue.
                    optionalValue = composite.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        Long.serializer(),
                        optionalValue,
                    )
                    seen = seen or 0x80
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The argument order must match the constructor: the mask comes first, then the values in
        // element-index order.
        return ResourceRecord(
            seen,
            id,
            name,
            description,
            system,
            count,
            initialValue,
            currentValue,
            optionalValue,
        )
    }

    override fun serialize(encoder: Encoder, value: ResourceRecord) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeStringElement(descriptor, 2, value.url)
            // enabled is written only when it is true or defaults are encoded, so false is left
            // out by default.
            if (shouldEncodeElementDefault(descriptor, 3) || value.enabled) {
                encodeBooleanElement(descriptor, 3, value.enabled)
            }
            // A priority of 0 counts as the default and is skipped.
            if (shouldEncodeElementDefault(descriptor, 4) || value.priority != 0) {
                encodeIntElement(descriptor, 4, value.priority)
            }
            encodeLongElement(descriptor, 5, value.createdAt)
            // updatedAt is compared with createdAt rather than with a constant. With createdAt 100
            // and updatedAt 100, element 6 is omitted; with updatedAt 150, it is written.
            if (shouldEncodeElementDefault(descriptor, 6) || value.updatedAt != value.createdAt) {
                encodeLongElement(descriptor, 6, value.updatedAt)
            }
            // A null expiresAt is left out unless defaults are encoded, in which case null is
            // written explicitly.
            if (shouldEncodeElementDefault(descriptor, 7) || value.expiresAt != null) {
                encodeNullableSerializableElement(descriptor, 7, Long.serializer(), value.expiresAt)
            }
        }
    }
}
