/*
 * Turns a CacheIndex into a five-element structure and back. serializeValue writes elements 0 to 4
 * in index order, and deserialize reads them in whatever order the decoder gives until the end
 * marker. Both use one descriptor, and both take the serializers for elements 2 to 4 from
 * CacheIndex.lazySerializers at the same index, so the element numbering has to match across all
 * members. A field equal to its default is left out unless the output asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

@GeneratedMarker
object BatchSerializer : KSerializer2 {
    const val VERSION = 0

    /**
     * The order of the addElement calls fixes indices 0 to 4. Each element is flagged true, which
     * marks it optional, so an input may omit it.
     */
    override val descriptor: TypeDescriptor = DescriptorBuilder(EncodedStrings.decode(-3335244516110336750L), this, 5).apply {
        addElement(EncodedStrings.decode(-3335244683614061294L), true)
        addElement(EncodedStrings.decode(-3335244743743603438L), true)
        addElement(EncodedStrings.decode(-3335244782398309102L), true)
        addElement(EncodedStrings.decode(-3335244816758047470L), true)
        addElement(EncodedStrings.decode(-3335244864002687726L), true)
    }

    fun typeSerializers(): Array<ElementSerializer> = SerializerArrays.EMPTY

    /**
     * Positions must match the descriptor indices: 0 is an Int, 1 is a Long, and 2 to 4 reuse the
     * lazily created serializers found at the same positions.
     */
    override fun childSerializers(): Array<ElementSerializer> {
        val serializers = CacheIndex.lazySerializers
        return arrayOf<ElementSerializer>(IntSerializer2, LongValueSerializer, serializers[2].value as ElementSerializer,
            serializers[3].value as ElementSerializer, serializers[4].value as ElementSerializer)
    }

    fun serializeValue(encoder: ValueEncoder, value: CacheIndex) {
        ParamChecks.verify(-3335244421621056238L, encoder, -3335244455980794606L)
        val keys = value.keys
        val hashes = value.hashes
        val paths = value.paths
        val cacheAt = value.cacheAt
        val version = value.version
        val descriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        val serializers = CacheIndex.lazySerializers
        // Elements holding their default value are written only when the output asks for defaults
        if (compositeOutput.encodesDefaults(descriptor) || version != 2) {
            // Version 2 counts as the default. With defaults off, a version of 2 writes nothing at
            // index 0, while a version of 3 writes 3.
            compositeOutput.encodeIntElement(descriptor, 0, version)
        }
        if (compositeOutput.encodesDefaults(descriptor) || cacheAt != 0L) {
            compositeOutput.encodeLongElement(descriptor, 1, cacheAt)
        }
        val encodeDefaults = compositeOutput.encodesDefaults(descriptor)
        val empty = EmptyEntries.EMPTY
        // The check uses equals, so any list equal to EmptyEntries.EMPTY is skipped when defaults
        // are off; hashes and keys below follow the same rule.
        if (encodeDefaults || paths != empty) {
            compositeOutput.encodeSerializableElement(descriptor, 2,
                serializers[2].value as ElementSerializer, paths)
        }
        if (compositeOutput.encodesDefaults(descriptor) || hashes != empty) {
            compositeOutput.encodeSerializableElement(descriptor, 3,
                serializers[3].value as ElementSerializer, hashes)
        }
        if (compositeOutput.encodesDefaults(descriptor) || keys != empty) {
            compositeOutput.encodeSerializableElement(descriptor, 4,
                serializers[4].value as ElementSerializer, keys)
        }
        compositeOutput.endStructure(descriptor)
    }

    override fun serialize(encoder: ValueEncoder, value: Any?) {
        serializeValue(encoder, value as CacheIndex)
    }

    override fun deserialize(decoder: ValueDecoder): CacheIndex {
        EncodedStrings.decode(-3335244481750598382L)
        var bitMask0 = 0
        var local0 = 0
        var local1 = 0L
        var local2: List<*>? = null
        var local3: List<*>? = null
        var local4: List<*>? = null
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        val serializers = CacheIndex.lazySerializers
        // done stays true while elements remain. Index -1 clears it and ends the loop, and any
        // index outside 0 to 4 goes to throwUnknownField.
        var done = true
        while (done) {
            val decodedIndex = compositeInput.decodeElementIndex(descriptor)
            when (decodedIndex) {
                -1 -> done = false
                0 -> {
                    local0 = compositeInput.decodeIntElement(descriptor, 0)
                    // Element i sets bit 1 shl i, so an input holding only elements 0 and 4 ends
                    // with bitMask0 = 0x11.
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = compositeInput.decodeLongElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    // The current local2 is passed in as the previous value, so if index 2
                    // repeats, the second read receives the first result and replaces it.
                    local2 = compositeInput.decodeSerializableElement(descriptor, 2,
                        serializers[2].value as ElementSerializer, local2) as List<*>?
                    bitMask0 = bitMask0 or 0x4
                }

                3 -> {
                    local3 = compositeInput.decodeSerializableElement(descriptor, 3,
                        serializers[3].value as ElementSerializer, local3) as List<*>?
                    bitMask0 = bitMask0 or 0x8
                }

                4 -> {
                    local4 = compositeInput.decodeSerializableElement(descriptor, 4,
                        serializers[4].value as ElementSerializer, local4) as List<*>?
                    bitMask0 = bitMask0 or 0x10
                }

                else -> throwUnknownField(decodedIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // Elements that were never read leave their locals at 0, 0L or null, and only the mask
        // tells those apart from decoded values.
        return CacheIndex(bitMask0, local0, local1, local2, local3, local4)
    }
}
