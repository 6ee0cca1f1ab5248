/*
 * Turns CacheEntry6 into a six-element structure and back with kotlinx.serialization. The
 * descriptor fixes each element's index, from version at 0 to entries at 5. serialize writes all
 * six in that order. deserialize reads whatever indices the format reports, in any order, and
 * records the ones it saw in a bit mask passed to CacheEntry6's constructor.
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
 * CacheEntry6's serializer: version, timestamp, duration, name, annotations, entries (all
 * optional; absent ones take CacheEntry6's defaults). The two lists use CacheEntry6's child
 * serializers.
 */
object CacheEntry6Serializer : KSerializer<CacheEntry6> {
    /**
     * Reads the lazily held serializer at index and widens it to KSerializer<Any?>, so the list
     * values can go through the encode and decode calls; only indices 4 and 5 are used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun child(index: Int): KSerializer<Any?> = CacheEntry6.childSerializers[index].value as KSerializer<Any?>

    /**
     * The order of the elements here sets the indices that serialize and deserialize use, so
     * moving one shifts both.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CacheEntry6") {
        element("version", Int.serializer().descriptor, isOptional = true)
        element("timestamp", Long.serializer().descriptor, isOptional = true)
        element("duration", Long.serializer().descriptor, isOptional = true)
        element("name", String.serializer().descriptor, isOptional = true)
        element("annotations", child(4).descriptor, isOptional = true)
        element("entries", child(5).descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: CacheEntry6) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.version)
        output.encodeLongElement(descriptor, 1, value.timestamp)
        output.encodeLongElement(descriptor, 2, value.duration)
        output.encodeStringElement(descriptor, 3, value.name)
        output.encodeSerializableElement(descriptor, 4, child(4), value.annotations)
        output.encodeSerializableElement(descriptor, 5, child(5), value.entries)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CacheEntry6 {
        val input = decoder.beginStructure(descriptor)
        // Bit i of seen is set once element i is decoded; with only version and name present it
        // ends with bits 0 and 3 set, which is 9.
        var seen = 0
        var version = 0
        var timestamp = 0L
        var duration = 0L
        var name: String? = null
        var annotations: List<*>? = null
        var entries: List<*>? = null
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> version = input.decodeIntElement(descriptor, 0)
                1 -> timestamp = input.decodeLongElement(descriptor, 1)
                2 -> duration = input.decodeLongElement(descriptor, 2)
                3 -> name = input.decodeStringElement(descriptor, 3)
                4 -> annotations = input.decodeSerializableElement(descriptor, 4, child(4), annotations) as List<*>
                5 -> entries = input.decodeSerializableElement(descriptor, 5, child(5), entries) as List<*>
                else -> throw kotlinx.serialization.SerializationException("Unknown element index $index")
            }
            // DECODE_DONE breaks out before this shift and unknown indices throw, so only indices
            // 0 to 5 ever set a bit.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        return CacheEntry6(seen, version, timestamp, duration, name, annotations, entries)
    }
}
