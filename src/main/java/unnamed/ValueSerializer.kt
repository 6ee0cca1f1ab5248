/*
 * Converts ValueRecord to and from a ten-element structure with kotlinx.serialization. The init
 * block declares all ten elements optional, and serializeValue matches that by writing each
 * element only when the encoder asks for defaults or the value differs from its default. Elements
 * 0, 2 and 3 are strings, 1 is a Long and 4 an Int, 5 is a nullable String, 6 to 8 are nullable
 * Ints through IntSerializer2, and 9 is a nullable Long. deserialize, serializeValue and
 * childSerializers all rely on these indices, so changing one means changing all three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.LongSerializer

@SerializerMarker
object ValueSerializer: KSerializer2<ValueRecord> {
    @JvmField
    val instance: ValueSerializer = this

    override val descriptor: SerialDescriptor
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return GeneratedSerializerDefaults.EMPTY
    }
    /**
     * loops on decodeElementIndex until it returns -1 and sets bit 1 shl index for each element it
     * reads. A record carrying only elements 1 and 9 gives bit = 2 or 512 = 514. Elements that
     * were not read keep null, 0 or 0L, and the mask is passed first to the ValueRecord
     * constructor alongside the ten values.
     */
    override fun deserialize(decoder: Decoder): ValueRecord {
        StringDecoder.decodeString(-3335731784445035246L)
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var index: Int
        var loop: Boolean
        var bit = 0
        var value1: String? = null
        var l: Long = 0L
        var value2: String? = null
        var value3: String? = null
        var i: Int = 0
        var value4: String? = null
        var value5: Int? = null
        var value6: Int? = null
        var i1: Int? = null
        var value7: Long? = null
        index = 0
        loop = true
        while (loop) {
            index = composite.decodeElementIndex(desc)
            if (index == -1) {
                loop = false
            } else if (index == 0) {
                value1 = composite.decodeStringElement(desc, 0)
                bit = bit or 1
            } else if (index == 1) {
                l = composite.decodeLongElement(desc, 1)
                bit = bit or 2
            } else if (index == 2) {
                value2 = composite.decodeStringElement(desc, 2)
                bit = bit or 4
            } else if (index == 3) {
                value3 = composite.decodeStringElement(desc, 3)
                bit = bit or 8
            } else if (index == 4) {
                i = composite.decodeIntElement(desc, 4)
                bit = bit or 16
            } else if (index == 5) {
                // elements 5 to 9 use the nullable decode, so an explicit null in the input is
                // accepted and still sets the element's bit.
                value4 = composite.decodeNullableSerializableElement(desc, 5, StringSerializer, value4) as String?
                bit = bit or 32
            } else if (index == 6) {
                value5 = composite.decodeNullableSerializableElement(desc, 6, IntSerializer2, value5) as Int?
                bit = bit or 64
            } else if (index == 7) {
                value6 = composite.decodeNullableSerializableElement(desc, 7, IntSerializer2, value6) as Int?
                bit = bit or 128
            } else if (index == 8) {
                i1 = composite.decodeNullableSerializableElement(desc, 8, IntSerializer2, i1) as Int?
                bit = bit or 256
            } else if (index == 9) {
                value7 = composite.decodeNullableSerializableElement(desc, 9, LongSerializer, value7) as Long?
                bit = bit or 512
            } else {
                // any index beyond 9 goes to throwUnknownIndex.
                throwUnknownIndex(index)
            }
        }
        composite.endStructure(desc)
        return ValueRecord(bit, value1, l, value2, value3, i, value4, value5, value6, i1, value7)
    }
    /**
     * reads every property into a local before the structure opens, then writes elements 0 to 9 in
     * index order.
     */
    fun serializeValue(encoder: Encoder, value: ValueRecord) {
        unnamed.CacheKey2Serializer.encodeCheck(-3335731724315493102L, encoder, -3335731758675231470L)
        val value1 = value.eighth
        val value2 = value.seventh
        val value3 = value.sixth
        val value4 = value.fifth
        var value5 = value.fourth
        val i = value.third
        val value6 = value.first
        val value7 = value.second
        val l = value.count
        val value8 = value.name
        val serialDesc = unnamed.ValueSerializer.descriptor
        val composite = encoder.beginStructure(serialDesc)
        // the string elements are compared with default strings decoded from constants; a value
        // equal to its default is left out unless the encoder asks for defaults.
        if (composite.shouldEncodeDefaults(serialDesc) || value8 != StringDecoder.decodeString(-3335734120907244270L)) {
            composite.encodeStringElement(serialDesc, 0, value8)
        }
        // 0L is the omitted default for element 1, and 0 plays the same role for element 4 below.
        if (composite.shouldEncodeDefaults(serialDesc) || l != 0L) {
            composite.encodeLongElement(serialDesc, 1, l)
        }
        if (composite.shouldEncodeDefaults(serialDesc) || value7 != StringDecoder.decodeString(-3335734155266982638L)) {
            composite.encodeStringElement(serialDesc, 2, value7)
        }
        if (composite.shouldEncodeDefaults(serialDesc) || value6 != StringDecoder.decodeString(-3335734189626721006L)) {
            composite.encodeStringElement(serialDesc, 3, value6)
        }
        if (composite.shouldEncodeDefaults(serialDesc) || i != 0) {
            composite.writeIntElement(4, i, serialDesc)
        }
        // for the nullable elements null is the default, so a null is written only when defaults
        // are requested, while a present value is always written.
        if (composite.shouldEncodeDefaults(serialDesc) || value5 != null) {
            composite.encodeNullableSerializableElement(serialDesc, 5, StringSerializer, value5)
        }
        if (composite.shouldEncodeDefaults(serialDesc) || value3 != null) {
            composite.encodeNullableSerializableElement(serialDesc, 6, IntSerializer2, value3)
        }
        if (composite.shouldEncodeDefaults(serialDesc) || value4 != null) {
            composite.encodeNullableSerializableElement(serialDesc, 7, IntSerializer2, value4)
        }
        if (composite.shouldEncodeDefaults(serialDesc) || value2 != null) {
            composite.encodeNullableSerializableElement(serialDesc, 8, IntSerializer2, value2)
        }
        if (composite.shouldEncodeDefaults(serialDesc) || value1 != null) {
            composite.encodeNullableSerializableElement(serialDesc, 9, LongSerializer, value1)
        }
        composite.endStructure(serialDesc)
    }
    /**
     * the array order must equal the element indices. Elements 5 to 9 are wrapped with
     * BuiltinSerializers.nullable, matching the nullable decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kxsBuiltinStringSerializer = StringSerializer
        val kxsBuiltinLongSerializer = LongSerializer
        val kxsBuiltinIntSerializer = IntSerializer2
        return arrayOf(kxsBuiltinStringSerializer, kxsBuiltinLongSerializer, kxsBuiltinStringSerializer, kxsBuiltinStringSerializer, kxsBuiltinIntSerializer, BuiltinSerializers.nullable(kxsBuiltinStringSerializer), BuiltinSerializers.nullable(kxsBuiltinIntSerializer), BuiltinSerializers.nullable(kxsBuiltinIntSerializer), BuiltinSerializers.nullable(kxsBuiltinIntSerializer), BuiltinSerializers.nullable(kxsBuiltinLongSerializer))
    }
    override fun serialize(encoder: Encoder, value: ValueRecord) {
        serializeValue(encoder, value)
    }
    /**
     * the descriptor is sized for 10 elements, and each addElement fills the next index with true
     * as its optional flag, which is why serializeValue may leave any element out.
     */
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            StringDecoder.decodeString(-3335731818804773614L),
            this,
            10
        )
        serialDescriptor.addElement(StringDecoder.decodeString(-3335732016373269230L), true)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335732093682680558L), true)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335732170992091886L), true)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335732244006535918L), true)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335732308431045358L), true)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335732377150522094L), true)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335732445869998830L), true)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335732505999540974L), true)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335732540359279342L), true)
        serialDescriptor.addElement(StringDecoder.decodeString(-3335732587603919598L), true)
        descriptor = serialDescriptor
    }
}
