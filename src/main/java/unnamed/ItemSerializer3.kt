/*
 * Converts Item3 values to and from a seven-element structure through kotlinx.serialization: a
 * required string, a required enum, three optional nullable strings and two required longs, in
 * that index order. deserialize loops over the indices the decoder reports, stores each value in a
 * local and sets one bit per element read. It then hands the mask and all values to the Item3
 * constructor in index order. serialize always writes indices 0, 1, 5 and 6, and writes the
 * nullable strings at 2 to 4 only when they are non-null or the format asks for defaults.
 * childSerializers lists the matching serializer for each index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object ItemSerializer3 : KSerializer2<Item3> {
    const val STABLE_VERSION: Int = 0
    /**
     * Index flags: 0, 1, 5 and 6 are required, while 2 to 4 are optional.
     */
    override val descriptor: SerialDescriptor =PluginGeneratedSerialDescriptor(StringDecoder.decodeString(-3336320306633736942L),ItemSerializer3,7).apply {
        addElement(StringDecoder.decodeString(-3336320491317330670L), false)
        addElement(StringDecoder.decodeString(-3336320551446872814L), false)
        addElement(StringDecoder.decodeString(-3336320585806611182L), true)
        addElement(StringDecoder.decodeString(-3336320607281447662L), true)
        addElement(StringDecoder.decodeString(-3336320663116022510L), true)
        addElement(StringDecoder.decodeString(-3336320749015368430L), false)
        addElement(StringDecoder.decodeString(-3336320787670074094L), false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return GeneratedSerializerDefaults.EMPTY_SERIALIZER_ARRAY
    }

    override fun deserialize(decoder: Decoder): Item3 {
        val compositeDecoder = decoder.beginStructure(descriptor)

        var flag = true

        var bitMask: Int? = 0
        var seed: String? = null
        var itemNumber2: EnumType2? = null
        // The longs start at 0L, so an absent timestamp reaches Item3 as 0 with its bit clear.
        var createdAt2: Long = 0L
        var updatedAt2: Long = 0L
        var tag2: String? = null
        var note2: String? = null
        var description2: String? = null


        // Each pass decodes one element, and the block's result, flag, ends the loop once -1
        // arrives.
        while(run{
                val index: Int = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 ->{
                        flag=false
                        //解码循环结束


                    }
                    0 -> {
                        seed = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask!! or 1
                    }
                    1 -> {
                        itemNumber2 = compositeDecoder.decodeSerializableElement(descriptor, 1, EnumSerializer, itemNumber2)
                        bitMask = bitMask!! or 2
                    }
                    2 -> {
                        tag2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, tag2)
                        bitMask = bitMask!! or 4
                    }
                    3 -> {
                        note2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, note2)
                        bitMask = bitMask!! or 8
                    }
                    4 -> {
                        description2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, description2)
                        bitMask = bitMask!! or 16
                    }
                    5 -> {
                        createdAt2= compositeDecoder.decodeLongElement(descriptor, 5)
                        bitMask = bitMask!! or 32
                    }
                    6 -> {
                        updatedAt2 = compositeDecoder.decodeLongElement(descriptor, 6)
                        bitMask = bitMask!! or 64
                    }



                    else -> throw UnknownFieldException(index)

                }
            flag
            }){}
        compositeDecoder.endStructure(descriptor)


        // The mask comes first, then the values in descriptor index order. With only the required
        // elements present the mask is 1 + 2 + 32 + 64 = 99, and it is 127 when all seven were
        // read.
        return Item3(bitMask!!,seed, itemNumber2,tag2,note2,description2,createdAt2,updatedAt2, )
        }




    override fun serialize(encoder: Encoder, value: Item3) {
        val from0:String= value.seed
        val from1:String?= value.description
        val to0:String?= value.note
        val to1:String?= value.tag
        // From here on, encoder names the composite encoder returned by beginStructure, which
        // shadows the parameter.
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, from0
        )

        encoder.encodeSerializableElement(descriptor, 1, EnumSerializer, value.type)
        // Indices 2, 3 and 4 receive tag, note and description. A null value is left out unless
        // the format encodes defaults.
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || to1 != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, to1)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || to0 != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, to0)
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 4) || from1 != null) {
            encoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, from1)
        }
        // The timestamps are written unconditionally, matching their required status in the
        // descriptor.
        encoder.encodeLongElement(descriptor, 5, value.createdAt)
        encoder.encodeLongElement(descriptor, 6, value.updatedAt)



        encoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Elements 2 to 4 get nullable wrappers so that null can be encoded, and the array order
        // must match the descriptor indices.
        val tag: KSerializer<String?> = BuiltinSerializersKt.getNullable(StringSerializer)
        val note: KSerializer<String?> = BuiltinSerializersKt.getNullable(StringSerializer)
        val description: KSerializer<String?> = BuiltinSerializersKt.getNullable(StringSerializer)
        return arrayOf(StringSerializer, EnumSerializer, tag, note, description, LongSerializer, LongSerializer)
    }

}
