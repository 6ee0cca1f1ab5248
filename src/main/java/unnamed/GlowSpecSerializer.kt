/*
 * The descriptor declares zero elements, so serialize writes only an opening and a closing
 * structure. deserialize reads element indexes until the end marker and returns a fresh GlowSpec,
 * and every GlowSpec is equal to every other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer of [GlowSpec], which has no elements: it is written as an empty object. */
@Serializer
object GlowSpecSerializer : GeneratedSerializer<GlowSpec> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("GlowSpec", this, 0)

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf()

    override fun serialize(encoder: Encoder, value: GlowSpec) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GlowSpec {
        val input = decoder.beginStructure(descriptor)
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, the end of the object's elements.
            if (index == -1) break
            // With no declared elements, every index the decoder reports is unknown and fails
            // here.
            throwUnknownIndex(index)
        }
        // The structure is closed only after the loop has consumed every element.
        input.endStructure(descriptor)
        return GlowSpec()
    }
}
