@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer of [ShadowSpec]: colour (0), offset (1), blur radius (2), each written only when not its default. */
@Serializer
object ShadowSpecSerializer : GeneratedSerializer<ShadowSpec> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ShadowSpec", this, 3).apply {
        addElement("color", true)
        addElement("offset", true)
        addElement("blurRadius", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, LongSerializer, FloatSerializer)

    override fun serialize(encoder: Encoder, value: ShadowSpec) {
        val out = encoder.beginStructure(descriptor)
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.color != ShadowSpec.DEFAULT_COLOR) {
            out.encodeLongElement(descriptor, 0, value.color)
        }
        if (out.shouldEncodeElementDefault(descriptor, 1) || value.offset != 0L) {
            out.encodeLongElement(descriptor, 1, value.offset)
        }
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.blurRadius != 0f) {
            out.encodeFloatElement(descriptor, 2, value.blurRadius)
        }
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ShadowSpec {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var color = 0L
        var offset = 0L
        var blurRadius = 0f
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { color = input.decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { offset = input.decodeLongElement(descriptor, 1); seen = seen or 2 }
                2 -> { blurRadius = input.decodeFloatElement(descriptor, 2); seen = seen or 4 }
                else -> throwUnknownIndex(index)
            }
        }
        input.endStructure(descriptor)
        return ShadowSpec(seen, color, offset, blurRadius)
    }
}
