/*
 * Serializes and deserializes SpeechSpec as a five-element structure in which every element is
 * marked optional. Decoding reads elements in whatever order the decoder reports them, keeps each
 * one in a local, and sets one bit per element read in a mask that is passed to the SpeechSpec
 * constructor along with the values. Encoding writes an element only when it differs from a fixed
 * default, or when the encoder asks for defaults. Element indices 0 to 4 must keep the same order
 * in the descriptor, the decode branches, the encode calls and childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder as ThemeProvider
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object MarkerSerializer : Codec<SpeechSpec> {

    const val version: Int = 0
    
    /**
     * The record descriptor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decodeString(-3335791441540776686L), this, 5).apply {
                                    // The true flag marks the element optional, so input may omit
                                    // it; the five addElement calls fill, in index order, the five
                                    // slots declared in the constructor call.
                                    addElement(StringDecoder.decodeString(-3335791591864632046L), true)
                            addElement(StringDecoder.decodeString(-3335791621929403118L), true)
                            addElement(StringDecoder.decodeString(-3335791660584108782L), true)
                            addElement(StringDecoder.decodeString(-3335791682058945262L), true)
                            addElement(StringDecoder.decodeString(-3335791720713650926L), true)
                        }
    
    /**
     * Type parameter serializers; the record has none.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
		GeneratedSerializerDefaults.EMPTY
    
    /**
     * Deserialize the given [decoder]'s [CompositeDecoder] into a new [PageKey] object.
     */
    override fun deserialize(decoder: ThemeProvider): SpeechSpec {
        StringDecoder.decodeString(-3335791407181038318L)
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.resolveColor(serialDescriptor)
        // Bit mask of elements read: bit 0 query, bit 1 sortBy, bit 2 page, bit 3 pageSize, bit 4
        // timeoutMillis; input holding only page and timeoutMillis ends with 4 or 16 = 20.
        var index: Int = 0
        var decode: Boolean = true
        var query: String? = null
        var sortBy: String? = null
        // If their elements are absent, page and pageSize stay 0 here and the strings stay null;
        // only the mask tells these apart from decoded values.
        var page: Int = 0
        var pageSize: Int = 0
        var timeoutMillis: Long? = null
        // Loops until decodeElementIndex returns -1; elements may arrive in any order, and a
        // repeated index overwrites the earlier value.
        while (decode) {
            val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            when (decodeElementIndex) {
                                    -1 -> {
                        decode = false
                    }
                                    0 -> {
                        query = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                        index = index or 1
                    }
                                    1 -> {
                        sortBy = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                        index = index or 2
                    }
                                    2 -> {
                        page = compositeDecoder.decodeIntElement(serialDescriptor, 2)
                        index = index or 4
                    }
                                    3 -> {
                        pageSize = compositeDecoder.decodeIntElement(serialDescriptor, 3)
                        index = index or 8
                    }
                                    4 -> {
                        // Passes the current timeoutMillis as the previous value; the nullable
                        // serializer lets an explicit null be read back.
                        timeoutMillis = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer, timeoutMillis) as Long?
                        index = index or 16
                    }
                                    else -> {
                        // An unknown index is reported (which throws), without calling endStructure.
                        ToastHelper.reportUnknownIndex(decodeElementIndex)
                    }
                                }
        }
        // Reached only through the -1 branch, after every element has been consumed.
        compositeDecoder.endStructure(serialDescriptor)
        return SpeechSpec(index, query, sortBy, page, pageSize, timeoutMillis)
    }
    
    /**
     * Serialize the given [value] through a [CompositeEncoder] of the given [encoder],
     * skipping elements that hold their defaults.
     */
    @Suppress("warnings")
    fun encodeValue(encoder: Encoder, value: SpeechSpec) {
        val timeoutMillis: Long? = value.timeoutMillis
        val pageSize: Int = value.pageSize
        val page: Int = value.page
        val sortBy: String = value.sortBy
        val query: String = value.query
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // An element is skipped when it equals its default, unless shouldEncodeElementDefault asks
        // for defaults; != compares the strings by content.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || query != StringDecoder.decodeString(-3335792472332927726L)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, query)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || sortBy != StringDecoder.decodeString(-3335792476627895022L)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, sortBy)
        }
        // The page default is 1 and the pageSize default is 30: page 1 with pageSize 30 writes
        // neither element, while page 2 writes element 2.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || page != 1) {
            compositeEncoder.encodeIntElement(2, page, serialDescriptor)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || (pageSize != 30)) {
            compositeEncoder.encodeIntElement(3, pageSize, serialDescriptor)
        }
        // timeoutMillis is omitted when null; the nullable call writes an explicit null only when
        // defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || (timeoutMillis != null)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer, timeoutMillis)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }
    
    /**
     * Serializers of the record's elements, in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 4 gets a nullable Long serializer to match the nullable decode and encode calls.
        val get: KSerializer<Long?> = LongSerializer.nullable
        return arrayOf(
            StringSerializer,
            StringSerializer,
            IntSerializer2,
            IntSerializer2,
            get,
        )
    }

    override fun serialize(encoder: Encoder, value: SpeechSpec) {
        encodeValue(encoder, value)
    }
}
