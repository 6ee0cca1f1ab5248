@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer of [DecorationSpec]: fourth (0), second (1), third (2), first (3), level (4),
 * enabled (5), each written only when it differs from its default.
 */
@Serializer
object DecorationSpecSerializer : GeneratedSerializer<DecorationSpec> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("DecorationSpec", this, 6).apply {
        addElement("fourth", true)
        addElement("second", true)
        addElement("third", true)
        addElement("first", true)
        addElement("level", true)
        addElement("enabled", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, IntSerializer, BooleanSerializer)

    override fun serialize(encoder: Encoder, value: DecorationSpec) {
        val defaults = DecorationSpec()
        val out = encoder.beginStructure(descriptor)
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.fourth != defaults.fourth) {
            out.encodeStringElement(descriptor, 0, value.fourth)
        }
        if (out.shouldEncodeElementDefault(descriptor, 1) || value.second != defaults.second) {
            out.encodeStringElement(descriptor, 1, value.second)
        }
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.third != defaults.third) {
            out.encodeStringElement(descriptor, 2, value.third)
        }
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.first != defaults.first) {
            out.encodeStringElement(descriptor, 3, value.first)
        }
        if (out.shouldEncodeElementDefault(descriptor, 4) || value.level != defaults.level) {
            out.encodeIntElement(descriptor, 4, value.level)
        }
        if (out.shouldEncodeElementDefault(descriptor, 5) || value.enabled != defaults.enabled) {
            out.encodeBooleanElement(descriptor, 5, value.enabled)
        }
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DecorationSpec {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var fourth: String? = null
        var second: String? = null
        var third: String? = null
        var first: String? = null
        var level = 0
        var enabled = false
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { fourth = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { second = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { third = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
                3 -> { first = input.decodeStringElement(descriptor, 3); seen = seen or 8 }
                4 -> { level = input.decodeIntElement(descriptor, 4); seen = seen or 16 }
                5 -> { enabled = input.decodeBooleanElement(descriptor, 5); seen = seen or 32 }
                else -> throwUnknownIndex(index)
            }
        }
        input.endStructure(descriptor)
        return DecorationSpec(seen, fourth, second, third, first, level, enabled)
    }
}
