/*
 * serialize compares each field of the value with a fresh default GradientSpec and writes only the
 * fields that differ, unless the format asks for defaults. deserialize gathers the fields in any
 * order and records each one it meets in a bit mask. It then hands the mask to GradientSpec's
 * seen0 constructor, which fills every unseen field with its default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer of [GradientSpec]: enabled (0), type (1), startOffset (2), endOffset (3), label (4),
 * each written only when it differs from its default.
 */
@Serializer
object GradientSpecSerializer : GeneratedSerializer<GradientSpec> {
    /**
     * Each element is added as optional, so the decoder accepts input that leaves any of them out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("GradientSpec", this, 5).apply {
        addElement("enabled", true)
        addElement("type", true)
        addElement("startOffset", true)
        addElement("endOffset", true)
        addElement("label", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BooleanSerializer, StringSerializer, LongSerializer, LongSerializer, StringSerializer)

    override fun serialize(encoder: Encoder, value: GradientSpec) {
        // The defaults are built on every call and serve only as the comparison values.
        val defaults = GradientSpec()
        val out = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault is true when the format is set to write defaults. In that
        // case the field is written even when it equals its default.
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.enabled != defaults.enabled) {
            out.encodeBooleanElement(descriptor, 0, value.enabled)
        }
        if (out.shouldEncodeElementDefault(descriptor, 1) || value.type != defaults.type) {
            out.encodeStringElement(descriptor, 1, value.type)
        }
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.startOffset != defaults.startOffset) {
            out.encodeLongElement(descriptor, 2, value.startOffset)
        }
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.endOffset != defaults.endOffset) {
            out.encodeLongElement(descriptor, 3, value.endOffset)
        }
        if (out.shouldEncodeElementDefault(descriptor, 4) || value.label != defaults.label) {
            out.encodeStringElement(descriptor, 4, value.label)
        }
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GradientSpec {
        val input = decoder.beginStructure(descriptor)
        // Bit 1 marks enabled, 2 type, 4 startOffset, 8 endOffset and 16 label, matching the seen0
        // constructor.
        var seen = 0
        var enabled = false
        var type: String? = null
        var startOffset = 0L
        var endOffset = 0L
        var label: String? = null
        while (true) {
            // -1 (DECODE_DONE) ends the loop; an index outside 0 to 4 throws through
            // throwUnknownIndex.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { enabled = input.decodeBooleanElement(descriptor, 0); seen = seen or 1 }
                1 -> { type = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { startOffset = input.decodeLongElement(descriptor, 2); seen = seen or 4 }
                3 -> { endOffset = input.decodeLongElement(descriptor, 3); seen = seen or 8 }
                4 -> { label = input.decodeStringElement(descriptor, 4); seen = seen or 16 }
                else -> throwUnknownIndex(index)
            }
        }
        input.endStructure(descriptor)
        // Input holding only startOffset 5 gives seen = 4. The result then has startOffset 5,
        // enabled false, and the default type, endOffset and label.
        return GradientSpec(seen, enabled, type, startOffset, endOffset, label)
    }
}
