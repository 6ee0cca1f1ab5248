/*
 * Converts EnumType to and from a six-element structure through kotlinx.serialization's Encoder
 * and Decoder. The init block builds the descriptor with elements 0 to 3 required and elements 4
 * and 5 optional. deserialize, serializeValue and childSerializers all address elements by these
 * same indices, so reordering one means reordering all of them. Elements 0 and 2 take their
 * serializers from EnumType.typeParamSerializers, element 1 uses MarkerSerializer and element 5
 * uses RecordSerializer, and serialize simply hands off to serializeValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@SerializerMarker
object EnumSerializer: KSerializer2<EnumType> {
    override val descriptor: SerialDescriptor
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return GeneratedSerializerDefaults.EMPTY
    }
    /**
     * reads elements in whatever order the decoder yields them and records each index it sees as
     * bit 1 shl index. Input holding only elements 0 and 3 gives bit = 1 or 8 = 9. That mask goes
     * to the EnumType constructor with the values, and elements that were not read stay at null,
     * 0L or false.
     */
    override fun deserialize(decoder: Decoder): EnumType {
        StringDecoder.decodeString(-3335781219518612206L)
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var index: Int
        var loop: Boolean
        var bit = 0
        var value1: VoiceKind? = null
        var value2: SpeechSpec? = null
        var value3: List<*>? = null
        var l: Long = 0L
        var b: Boolean = false
        var value4: Options? = null
        index = 0
        val typeParameterSerializers = EnumType.typeParamSerializers
        loop = true
        while (loop) {
            index = composite.decodeElementIndex(desc)
            // -1 is the decoder's end-of-structure signal; any index outside 0 to 5 is passed to
            // throwUnknownIndex.
            if (index == -1) {
                loop = false
            } else if (index == 0) {
                // the earlier value1 is passed back as the previous value, so the serializer still
                // sees it if the element appears twice.
                value1 = composite.decodeSerializableElement(desc, 0, typeParameterSerializers[0].value, value1) as VoiceKind
                bit = bit or 1
            } else if (index == 1) {
                value2 = composite.decodeSerializableElement(descriptor, 1, MarkerSerializer, value2) as SpeechSpec
                bit = bit or 2
            } else if (index == 2) {
                value3 = composite.decodeSerializableElement(desc, 2, typeParameterSerializers[2].value, value3) as List<*>
                bit = bit or 4
            } else if (index == 3) {
                l = composite.decodeLongElement(desc, 3)
                bit = bit or 8
            } else if (index == 4) {
                b = composite.decodeBooleanElement(desc, 4)
                bit = bit or 16
            } else if (index == 5) {
                value4 = composite.decodeSerializableElement(desc, 5, RecordSerializer, value4) as Options
                bit = bit or 32
            } else {
                throwUnknownIndex(index)
            }
        }
        composite.endStructure(desc)
        return EnumType(bit, value1, value2, value3, l, b, value4)
    }
    /**
     * elements 0 to 3 are written every time because the descriptor marks them required; the
     * optional ones are written only when the encoder asks for defaults or the value differs from
     * its default.
     */
    fun serializeValue(encoder: Encoder, value: EnumType) {
        unnamed.CacheKey2Serializer.encodeCheck(-3335781159389070062L, encoder, -3335781193748808430L)
        val serialDesc = unnamed.EnumSerializer.descriptor
        val composite = encoder.beginStructure(serialDesc)
        composite.encodeSerializableElement(
            serialDesc,
            0,
            EnumType.typeParamSerializers[0].value,
            value.primary
        )
        composite.encodeSerializableElement(serialDesc, 1, unnamed.MarkerSerializer, value.secondary)
        composite.encodeSerializableElement(
            serialDesc,
            2,
            EnumType.typeParamSerializers[2].value,
            value.list
        )
        composite.encodeLongElement(serialDesc, 3, value.count)
        // the default for flag is false, so a true flag is always written.
        if (composite.shouldEncodeDefaults(serialDesc) || value.flag) {
            composite.encodeBooleanElement(serialDesc, 4, value.flag)
        }
        // the default that options is compared with is built from value.list.size, so it changes
        // from record to record. With a three-item list, options equal to the Options built with 3
        // in that position are left out of the output.
        if (composite.shouldEncodeDefaults(serialDesc) || value.options != unnamed.Options(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, value.list.size, null, 50331647)) {
            composite.encodeSerializableElement(
                serialDesc,
                5,
                unnamed.RecordSerializer,
                value.options
            )
        }
        composite.endStructure(serialDesc)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParameterSerializers = EnumType.typeParamSerializers
        return arrayOf(typeParameterSerializers[0].value, MarkerSerializer, typeParameterSerializers[2].value, LongSerializer, BooleanSerializer, RecordSerializer)
    }
    override fun serialize(encoder: Encoder, value: EnumType) {
        serializeValue(encoder, value)
    }
    /**
     * the descriptor is sized for 6 elements, and each addElement fills the next index, its second
     * argument marking the element optional; only the last two are optional, which matches the
     * conditional writes in serializeValue.
     */
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            StringDecoder.decodeString(-3335781253878350574L),
            this,
            6
        )
        serialDescriptor.addElement(StringDecoder.decodeString(-3335781412792140526L), false)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335781460036780782L), false)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335781485806584558L), false)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335781511576388334L), false)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335781554526061294L), true)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335781588885799662L), true)
        descriptor = serialDescriptor
    }
}
