/*
 * Serializes ScrollSettings as a structure of six indexed elements: name, host and path as strings
 * at 0 to 2, then secure, port and enabled at 3 to 5. serialize always writes the three strings
 * and writes each later element only when it differs from its default or the format asks for
 * defaults. deserialize accepts elements in any order and records which indices it read in a
 * bitmask. That bitmask goes to the ScrollSettings constructor as its first argument.
 * childSerializers, the descriptor and both methods must keep the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@Serializer(forClass = ScrollSettings::class)
internal object PreferencesSerializer : GeneratedSerializer<ScrollSettings> {
    override fun serialize(encoder: Encoder, `obj`: ScrollSettings) {
        val desc: SerialDescriptor = descriptor
        val composite = encoder.beginStructure(desc)
        val s: String = `obj`.name
        val b: Boolean = `obj`.enabled
        val i: Int = `obj`.port
        val b0: Boolean = `obj`.secure
        composite.encodeStringElement(desc, 0, s)
        composite.encodeStringElement(desc, 1, `obj`.host)
        composite.encodeStringElement(desc, 2, `obj`.path)
        // secure is written only when true; false is left out unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(desc, 3) || b0) {
            composite.encodeBooleanElement(desc, 3, b0)
        }
        // port is left out when 0; reading that output back leaves count at 0 with bit 16 clear.
        if (composite.shouldEncodeElementDefault(desc, 4) || i != 0) {
            composite.encodeIntElement(desc, 4, i)
        }
        // Inverted test: enabled is left out when true and written only when false.
        if (composite.shouldEncodeElementDefault(desc, 5) || !b) {
            composite.encodeBooleanElement(desc, 5, b)
        }
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): ScrollSettings {
        // Bit n (value 1 shl n) marks element n as read; input holding only indices 0, 1 and 2
        // gives 7.
        var seen: Int = 0
        var label: String? = null
        var serviceName: String? = null
        var type: String? = null
        var suffix: Boolean = false
        var count: Int = 0
        var options: Boolean = false
        // Every beginStructure here is paired with the endStructure call after the loop.
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var last: Boolean = false
        while (!last) {
            // Indices come in whatever order the input holds them; a repeated index overwrites the
            // earlier value, and an index outside 0 to 5 throws UnknownFieldException.
            val idx: Int = composite.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> last = true
                0 -> {
                    label = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    serviceName = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    type = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    suffix = composite.decodeBooleanElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    count = composite.decodeIntElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    options = composite.decodeBooleanElement(descriptor, 5)
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // Arguments follow element order regardless of the local names, so label carries element 0
        // and options carries element 5.
        return ScrollSettings(seen, label, serviceName, type, suffix, count, options)
    }

    /**
     * Position in this array is the element index used by the descriptor below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        Int.serializer(),
        Boolean.serializer()
    )

    /**
     * Built once when the object initializes; the serial names come from EncodedStrings.decode.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(EncodedStrings.decode(-3336265799203783406L)) {
        val children = childSerializers()
        element(EncodedStrings.decode(-3336265915167900398L), children[0].descriptor)
        element(EncodedStrings.decode(-3336265928052802286L), children[1].descriptor)
        element(EncodedStrings.decode(-3336265979592409838L), children[2].descriptor)
        // Elements 3 to 5 are optional, matching the conditional writes in serialize.
        element(EncodedStrings.decode(-3336266005362213614L), children[3].descriptor, isOptional = true)
        element(EncodedStrings.decode(-3336266044016919278L), children[4].descriptor, isOptional = true)
        element(EncodedStrings.decode(-3336266069786723054L), children[5].descriptor, isOptional = true)
    }
}
