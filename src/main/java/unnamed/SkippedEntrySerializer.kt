/*
 * Writes a SkippedEntry as a structure of two string elements. It reads the entry back by asking
 * the decoder for element indices until DECODE_DONE. The indices 0 and 1 used in serialize and
 * deserialize must match the order in which the descriptor declares path and reason.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** SkippedEntry as a JSON object of its two fields, path and reason (both required). */
object SkippedEntrySerializer : KSerializer<SkippedEntry> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SkippedEntry") {
        element("path", String.serializer().descriptor)
        element("reason", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: SkippedEntry) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.path)
            encodeStringElement(descriptor, 1, value.reason)
        }
    }

    override fun deserialize(decoder: Decoder): SkippedEntry = decoder.decodeStructure(descriptor) {
        var path: String? = null
        var reason: String? = null
        while (true) {
            // Elements may arrive in any order. Each index picks the field it fills, and a
            // repeated index overwrites the earlier value.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> path = decodeStringElement(descriptor, 0)
                1 -> reason = decodeStringElement(descriptor, 1)
                else -> throwUnknownIndex(index)
            }
        }
        // A field still null after the loop means the input lacked it, so decoding fails instead
        // of building a partial entry.
        SkippedEntry(path ?: throw IllegalArgumentException("path missing"),
            reason ?: throw IllegalArgumentException("reason missing"))
    }
}
