/*
 * Converts ItemList to and from a two-element structure for kotlinx.serialization, in
 * plugin-generated form. Both elements are declared optional. serialize leaves out each element
 * that equals its default unless the format asks for defaults. Element 0 is an Int, held as
 * rateLimit and compared against 1. Element 1 is a list whose serializer comes lazily from
 * ItemList.childSerializers. Decoding fills a bit mask of the elements it read and passes it to
 * the ItemList constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object ItemListSerializer : GeneratedSerializer<ItemList> {
    /**
     * Passing true marks both elements as optional, which is what lets serialize skip them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(StringCipher.decrypt(-3336266679672079086L), this, 2).apply {
            addElement(StringCipher.decrypt(-3336266829995934446L), true)
            addElement(StringCipher.decrypt(-3336266890125476590L), true)
        }

    /**
     * Element 0 uses the built-in Int serializer, so only entry 1 is read from
     * ItemList.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ItemList.childSerializers
        return arrayOf<KSerializer<*>>(Int.serializer(), childSerializers[1].value)
    }

    /**
     * Elements that are not read stay at rateLimit 0 and items null. The mask shows which ones
     * were read; for example, input with only element 1 gives seen = 2.
     */
    override fun deserialize(decoder: Decoder): ItemList {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = ItemList.childSerializers
        // Bit mask of the elements present in the input
        var seen = 0
        var items: List<*>? = null
        var rateLimit: Int = 0
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    rateLimit = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    items = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        childSerializers[1].value as KSerializer<List<*>>,
                        items
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return ItemList(seen, rateLimit, items)
    }

    override fun serialize(encoder: Encoder, value: ItemList) {
        encoder.encodeStructure(descriptor) {
            val childSerializers = ItemList.childSerializers
            // rateLimit is written only when the format encodes defaults or the value differs from
            // 1. With rateLimit 1 and default encoding off, the element is absent from the output.
            if (shouldEncodeElementDefault(descriptor, 0) || value.rateLimit != 1) {
                encodeIntElement(descriptor, 0, value.rateLimit)
            }
            // This check uses list equality, so any empty list counts as the default and is
            // omitted unless defaults are encoded.
            if (shouldEncodeElementDefault(descriptor, 1) || value.items != emptyList<Any?>()) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    childSerializers[1].value as KSerializer<List<*>>,
                    value.items
                )
            }
        }
    }
}
