@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object EndpointConfigSerializer : KSerializer2<AccessGrant> {
    const val SERIAL_ID = 0

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decodeString(-3335240040754414318L), EndpointConfigSerializer, 5).apply {
        // The first three elements are required and the last two optional, matching the encoder,
        // which always writes 0 to 2.
        addElement(StringDecoder.decodeString(-3335240234027942638L), false)
        addElement(StringDecoder.decodeString(-3335240255502779118L), false)
        addElement(StringDecoder.decodeString(-3335240294157484782L), false)
        addElement(StringDecoder.decodeString(-3335240337107157742L), true)
        addElement(StringDecoder.decodeString(-3335240367171928814L), true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = GeneratedSerializerDefaults.EMPTY

    override fun deserialize(decoder: Decoder): AccessGrant {
        val input = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4, 8 and 0x10 mark indices 0 to 4 as read. AccessGrant receives the mask.
        var mask = 0
        var name: String? = null
        var domain: String? = null
        var type: String? = null
        var createdAt = 0L
        var ttl = 0L
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    createdAt = input.decodeLongElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    ttl = input.decodeLongElement(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    domain = input.decodeStringElement(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    type = input.decodeStringElement(descriptor, 4)
                    mask = mask or 0x10
                }
                else -> {
                    // Unknown indices fail instead of giving a partial record.
                    ToastHelper.reportUnknownIndex(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Constructor order differs from element order: createdAt and ttl come before name, domain
        // and type.
        return AccessGrant(mask, createdAt, ttl, name, domain, type)
    }

    fun encodeValue(encoder: Encoder, value: AccessGrant) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeLongElement(descriptor, 1, value.issuedAt)
        output.encodeLongElement(descriptor, 2, value.expiresAt)
        // domain and type are skipped only when they equal their default strings and the format
        // does not demand defaults.
        if (!(!output.shouldEncodeElementDefault(descriptor) && value.scope == StringDecoder.decodeString(-3335241020006957806L))) {
            output.encodeStringElement(descriptor, 3, value.scope)
        }
        if (!(!output.shouldEncodeElementDefault(descriptor) && value.token == StringDecoder.decodeString(-3335241024301925102L))) {
            output.encodeStringElement(descriptor, 4, value.token)
        }
        output.endStructure(descriptor)
    }

    /**
     * Serializer order must match element indices 0 to 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, LongSerializer, LongSerializer, StringSerializer, StringSerializer)

    override fun serialize(encoder: Encoder, value: AccessGrant) {
        encodeValue(encoder, value)
    }
}
