@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable2
object ListPayloadSerializer : KSerializer2<Any?> {
    const val SERIAL_ID = 0

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decodeString(-3336265210793263854L), ListPayloadSerializer, 2).apply {
        addElement(StringDecoder.decodeString(-3336265374002021102L), true)
        addElement(StringDecoder.decodeString(-3336265434131563246L), true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = GeneratedSerializerDefaults.EMPTY

    override fun deserialize(decoder: Decoder): ItemsConfig? {
        val input = decoder.beginStructure(descriptor)
        val children = ItemsConfig.childSerializers
        var reading = true
        // Bit 1 marks version read and bit 2 marks items read. ItemsConfig receives the mask to
        // tell absent fields from decoded ones.
        var mask = 0
        var version = 0
        var items: List<*>? = null
        while (reading) {
            // -1 signals the end of the structure.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    version = input.decodeIntElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    // The previous items value is passed so repeated occurrences can merge into
                    // it.
                    items = input.decodeSerializableElement(
                        descriptor,
                        1,
                        children[1].value as KSerializer<Any?>,
                        items
                    ) as List<*>?
                    mask = mask or 2
                }
                else -> {
                    // An unknown index is reported and the whole result is null rather than a
                    // partly filled ItemsConfig.
                    ToastHelper.throwUnknownIndex(index)
                    return null
                }
            }
        }
        input.endStructure(descriptor)
        return ItemsConfig(mask, version, items)
    }

    fun encodeValue(encoder: Encoder, value: ItemsConfig) {
        val output = encoder.beginStructure(descriptor)
        // version is omitted only when it equals 1 and the format does not ask for defaults.
        if (!(!output.shouldEncodeElementDefault(descriptor) && value.version == 1)) {
            output.encodeIntElement(0, value.version, descriptor)
        }
        // items is omitted only when it equals EmptyLists.info and defaults are not requested.
        if (!(!output.shouldEncodeElementDefault(descriptor) && value.items == EmptyLists.info)) {
            output.encodeSerializableElement(
                descriptor,
                1,
                ItemsConfig.childSerializers[1].value as KSerializer<Any?>,
                value.items
            )
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer2, ItemsConfig.childSerializers[1].value as KSerializer<*>)

    override fun serialize(encoder: Encoder, value: Any?) {
        encodeValue(encoder, value as ItemsConfig)
    }
}
