/*
 * Converts Account values to and from a three-element structure through kotlinx.serialization,
 * using a descriptor whose element names come from StringDecoder. deserialize reads elements in
 * whatever order the decoder reports them, records each one seen in a bit mask and passes that
 * mask to the Account constructor. serialize always writes element 0, and writes elements 1 and 2
 * only when they differ from their defaults or the format asks for defaults. The descriptor, both
 * directions and childSerializers all share the index order 0, 1, 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object AccountSerializer : KSerializer2<Account> {
    const val STABLE_VERSION: Int = 0
    /**
     * The second addElement argument marks optionality: index 0 is required, and indices 1 and 2
     * may be absent from the input.
     */
    override val descriptor: SerialDescriptor =PluginGeneratedSerialDescriptor(StringDecoder.decodeString(-3335574429728211694L), this,3).apply {
        addElement(StringDecoder.decodeString(-3335574571462132462L), false)
        addElement(StringDecoder.decodeString(-3335574584347034350L), true)
        addElement(StringDecoder.decodeString(-3335574635886641902L), true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return GeneratedSerializerDefaults.EMPTY_SERIALIZER_ARRAY
    }

    override fun deserialize(decoder: Decoder): Account {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var flag = true



        // Bit n is set when element n is read, so input holding only userId and status ends with a
        // mask of 1 or 4 = 5.
        var bitMask: Int? = 0
        var userId: String? = null
        var displayName: String? = null
        var status: String? = null


        // The run block is the loop condition: it handles one element per pass and returns flag,
        // which turns false only when decodeElementIndex reports -1 at the end of the structure.
        while(run{
                val index= compositeDecoder.decodeElementIndex(descriptor)
                when (index){
                    -1->{
                        flag=false
                    }
                    0 ->{
                        userId = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask!! or 1
                    }
                    1 ->{
                        displayName = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitMask = bitMask!! or 2
                    }
                    2 ->{
                        status = compositeDecoder.decodeStringElement(descriptor, 2)
                        bitMask = bitMask!! or 4
                    }
                    else -> throw UnknownFieldException(index)


                }


            flag
            }){}
        compositeDecoder.endStructure(descriptor)


        return Account(bitMask = bitMask!!, userId = userId, displayName = displayName, status = status)

        }



    override fun serialize(encoder: Encoder, value: Account) {
        val from0:String= value.userId
        val from1:String= value.userId
        val to0:String= value.status
        val to1:String= value.displayName
        val compositeEncoder2 = encoder.beginStructure(descriptor)
        compositeEncoder2.encodeStringElement(descriptor, 0, from0)
        // displayName is only written when it differs from userId, its default
        if (compositeEncoder2.shouldEncodeElementDefault(descriptor) || to1 != from1) {
            compositeEncoder2.encodeStringElement(descriptor, 1, to1)
        }

        // status is skipped when it equals the decoded constant, unless the format requests
        // defaults.
        if (compositeEncoder2.shouldEncodeElementDefault(descriptor) || to0 != StringDecoder.decodeString(-3335575104038077166L)) {
            compositeEncoder2.encodeStringElement(descriptor, 2, to0)
        }
        compositeEncoder2.endStructure(descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // There is one serializer per element, in descriptor index order.
        return arrayOf(StringSerializer, StringSerializer, StringSerializer)
    }
}
