/*
 * Converts a PackRequest to a three-element structure and back. Element 0 is the entry, handled by
 * the serializer at PackRequest.lazySerializers[0]; element 1 is the name as a string; element 2
 * is the download, handled by DownloadInfoSerializer. serializeValue always writes all three in
 * index order, with no default check. deserialize reads them in the order the decoder reports and
 * records each one it sees in a bit mask passed to the PackRequest constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

@GeneratedMarker
object EnvelopeSerializer : KSerializer2 {
    const val VERSION = 0

    fun typeSerializers(): Array<ElementSerializer> = SerializerArrays.EMPTY

    fun serializeValue(encoder: ValueEncoder, value: PackRequest) {
        ParamChecks.verify(-3335241037186826990L, encoder, -3335241071546565358L)
        val descriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0,
            PackRequest.lazySerializers[0].value as ElementSerializer, value.entry)
        compositeOutput.encodeStringElement(descriptor, 1, value.name)
        compositeOutput.encodeSerializableElement(descriptor, 2, DownloadInfoSerializer, value.download)
        compositeOutput.endStructure(descriptor)
    }

    override fun serialize(encoder: ValueEncoder, value: Any?) {
        serializeValue(encoder, value as PackRequest)
    }

    override fun deserialize(decoder: ValueDecoder): PackRequest {
        EncodedStrings.decode(-3335241097316369134L)
        var bitMask0 = 0
        var local0: PackEntry? = null
        var local1: String? = null
        var local2: DownloadInfo? = null
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        val serializers = PackRequest.lazySerializers
        var done = true
        // -1 ends the loop, and indices 0 to 2 set 0x1, 0x2 and 0x4, so a complete input gives
        // 0x7. Any other index goes to throwUnknownField.
        while (done) {
            val decodedIndex = compositeInput.decodeElementIndex(descriptor)
            when (decodedIndex) {
                -1 -> done = false
                0 -> {
                    local0 = compositeInput.decodeSerializableElement(descriptor, 0,
                        serializers[0].value as ElementSerializer, local0) as PackEntry?
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = compositeInput.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    local2 = compositeInput.decodeSerializableElement(descriptor, 2, DownloadInfoSerializer, local2) as DownloadInfo?
                    bitMask0 = bitMask0 or 0x4
                }

                else -> throwUnknownField(decodedIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        return PackRequest(bitMask0, local0, local1, local2)
    }

    /**
     * The descriptor is declared after the methods but is set up with the object, before any of
     * them can run. Its three elements are flagged false, so none is optional, which matches
     * serializeValue writing each one without a condition.
     */
    override val descriptor: TypeDescriptor = DescriptorBuilder(EncodedStrings.decode(-3335241131676107502L), this, 3).apply {
        addElement(EncodedStrings.decode(-3335241320654668526L), false)
        addElement(EncodedStrings.decode(-3335241342129505006L), false)
        addElement(EncodedStrings.decode(-3335241359309374190L), false)
    }

    /**
     * The order here must match descriptor indices 0, 1 and 2.
     */
    override fun childSerializers(): Array<ElementSerializer> =
        arrayOf<ElementSerializer>(PackRequest.lazySerializers[0].value as ElementSerializer, TextSerializer, DownloadInfoSerializer)
}
