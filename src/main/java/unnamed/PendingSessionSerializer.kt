/*
 * Encodes and decodes PendingSession with kotlinx.serialization through one shared class
 * descriptor. serialize writes all eight elements by index. deserialize reads elements in whatever
 * order the decoder yields and records each index it saw in a bit mask. That mask then goes to the
 * PendingSession constructor along with the values. The mode element's serializer comes from
 * PendingSession's childSerializers.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * PendingSession's serializer: eight optional elements in constructor order (enabled, reversed,
 * mode, scaleX, scaleY, maxSize, timeoutMillis, delayMillis); absent ones take the defaults.
 */
object PendingSessionSerializer : KSerializer<PendingSession> {
    /**
     * Read from slot 2 of PendingSession.childSerializers on each access, and cast so it can
     * encode and decode any value.
     */
    @Suppress("UNCHECKED_CAST")
    private val modeSerializer: KSerializer<Any?>
        get() = PendingSession.childSerializers[2].value as KSerializer<Any?>

    /**
     * The element names and their order here fix the indices that serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PendingSession") {
        element("enabled", Boolean.serializer().descriptor, isOptional = true)
        element("reversed", Boolean.serializer().descriptor, isOptional = true)
        element("mode", modeSerializer.descriptor, isOptional = true)
        element("scaleX", Float.serializer().descriptor, isOptional = true)
        element("scaleY", Float.serializer().descriptor, isOptional = true)
        element("maxSize", Int.serializer().descriptor, isOptional = true)
        element("timeoutMillis", Long.serializer().descriptor, isOptional = true)
        element("delayMillis", Long.serializer().descriptor, isOptional = true)
    }

    /**
     * Writes every element, default values included; each index must match the descriptor's
     * element order.
     */
    override fun serialize(encoder: Encoder, value: PendingSession) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.enabled)
        output.encodeBooleanElement(descriptor, 1, value.reversed)
        output.encodeSerializableElement(descriptor, 2, modeSerializer, value.mode)
        output.encodeFloatElement(descriptor, 3, value.scaleX)
        output.encodeFloatElement(descriptor, 4, value.scaleY)
        output.encodeIntElement(descriptor, 5, value.maxSize)
        output.encodeLongElement(descriptor, 6, value.timeoutMillis)
        output.encodeLongElement(descriptor, 7, value.delayMillis)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PendingSession {
        val input = decoder.beginStructure(descriptor)
        // Bit i is set when element i was present; for example, input holding only mode and
        // maxSize gives seen = 4 or 32 = 36.
        var seen = 0
        // These zero values stand in for absent elements; only seen tells which elements were
        // absent.
        var enabled = false
        var reversed = false
        var mode: SessionMode? = null
        var scaleX = 0f
        var scaleY = 0f
        var maxSize = 0
        var timeoutMillis = 0L
        var delayMillis = 0L
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> enabled = input.decodeBooleanElement(descriptor, 0)
                1 -> reversed = input.decodeBooleanElement(descriptor, 1)
                // The mode decoded so far is handed over as the previous value.
                2 -> mode = input.decodeSerializableElement(descriptor, 2, modeSerializer, mode) as SessionMode
                3 -> scaleX = input.decodeFloatElement(descriptor, 3)
                4 -> scaleY = input.decodeFloatElement(descriptor, 4)
                5 -> maxSize = input.decodeIntElement(descriptor, 5)
                6 -> timeoutMillis = input.decodeLongElement(descriptor, 6)
                7 -> delayMillis = input.decodeLongElement(descriptor, 7)
                else -> throw kotlinx.serialization.SerializationException("Unknown element index $index")
            }
            // Runs only for a decoded element, because DECODE_DONE breaks out first and unknown
            // indices throw.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // seen goes first so the constructor can tell which elements were absent.
        return PendingSession(seen, enabled, reversed, mode, scaleX, scaleY, maxSize, timeoutMillis, delayMillis)
    }
}
