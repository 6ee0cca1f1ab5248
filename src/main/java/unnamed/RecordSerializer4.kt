/*
 * Serializes and deserializes CacheEntry3 as a twelve-element structure whose first eight elements
 * are declared required and whose last four are optional. Decoding reads elements in whatever
 * order the decoder reports them and sets one bit per element read. It then builds CacheEntry3
 * from the mask and the values, but an unrecognised index makes the call return null instead.
 * Encoding always writes the eight required elements, and writes each optional one only when it
 * differs from its default or the encoder asks for defaults. Every path takes the tags serializer
 * from index 8 of CacheEntry3.childSerializers, so that table must match this descriptor's element
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object RecordSerializer4 : Codec<CacheEntry3> {

    const val version: Int = 0
    
    /**
     * The record descriptor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decodeString(-3335231863136682734L), this, 12).apply {
                                    // false marks elements 0 to 7 required, which matches
                                    // encodeValue writing them unconditionally.
                                    addElement(StringDecoder.decodeString(-3335232000575636206L), false)
                            addElement(StringDecoder.decodeString(-3335232013460538094L), false)
                            addElement(StringDecoder.decodeString(-3335232065000145646L), false)
                            addElement(StringDecoder.decodeString(-3335232112244785902L), false)
                            addElement(StringDecoder.decodeString(-3335232150899491566L), false)
                            addElement(StringDecoder.decodeString(-3335232206734066414L), false)
                            addElement(StringDecoder.decodeString(-3335232249683739374L), false)
                            addElement(StringDecoder.decodeString(-3335232279748510446L), false)
                            // Elements 8 to 11 are optional, which lets encodeValue leave them out
                            // while they hold their defaults.
                            addElement(StringDecoder.decodeString(-3335232326993150702L), true)
                            addElement(StringDecoder.decodeString(-3335232348467987182L), true)
                            addElement(StringDecoder.decodeString(-3335232387122692846L), true)
                            addElement(StringDecoder.decodeString(-3335232412892496622L), true)
                        }
    
    /**
     * Type parameter serializers; the record has none.
     */
    fun typeParametersSerializers(): Array<KSerializer<*>> =
		IgnorableTransformer.EMPTY_SERIALIZERS
    
    /**
     * Deserialize the given [decoder]'s [CompositeDecoder] into a new [CacheEntry3] object.
     */
    override fun deserialize(decoder: ThemeProvider): CacheEntry3? {
        StringDecoder.decodeString(-3335231828776944366L)
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.resolveColor(serialDescriptor)
        // Fetched once before the loop; only slot 8 is read from it, for the tags list.
        val childSerializers = CacheEntry3.childSerializers
        // Twelve-bit mask of elements read, bit n for element n: the eight required elements plus
        // tags give 255 or 256 = 511, and all twelve give 4095.
        var index: Int = 0
        var decode: Boolean = true
        // Each local holds its element until the loop ends; an element that is never read keeps
        // its initial value (null, 0 or false), and only the mask distinguishes that from a
        // decoded value.
        var key: String? = null
        var url: String? = null
        var mimeType: String? = null
        var etag: String? = null
        var label: String? = null
        var createdAt: Long = 0
        var hash: String? = null
        var expiresAt: Long = 0
        var tags: List<*>? = null
        var compressed: Boolean = false
        var width: Int? = null
        var height: Int? = null
        // Runs until decodeElementIndex returns -1; element order follows the input, and a
        // repeated index overwrites the earlier value and sets the same bit again.
        while (decode) {
            val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            when (decodeElementIndex) {
                                    -1 -> {
                        decode = false
                    }
                                    0 -> {
                        key = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                        index = index or 1
                    }
                                    1 -> {
                        url = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                        index = index or 2
                    }
                                    2 -> {
                        mimeType = compositeDecoder.decodeStringElement(serialDescriptor, 2)
                        index = index or 4
                    }
                                    3 -> {
                        etag = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                        index = index or 8
                    }
                                    4 -> {
                        label = compositeDecoder.decodeStringElement(serialDescriptor, 4)
                        index = index or 16
                    }
                                    5 -> {
                        createdAt = compositeDecoder.decodeLongElement(serialDescriptor, 5)
                        index = index or 32
                    }
                                    6 -> {
                        hash = compositeDecoder.decodeStringElement(serialDescriptor, 6)
                        index = index or 64
                    }
                                    7 -> {
                        expiresAt = compositeDecoder.decodeLongElement(serialDescriptor, 7)
                        index = index or 128
                    }
                                    8 -> {
                        // The shared tags serializer decodes the list and receives the current
                        // tags as the previous value; the cast to List<*>? does not check element
                        // types.
                        tags = compositeDecoder.decodeSerializableElement(serialDescriptor, 8, (childSerializers[8].value as KSerializer<List<*>?>), tags) as List<*>?
                        index = index or 256
                    }
                                    9 -> {
                        compressed = compositeDecoder.decodeBooleanElement(serialDescriptor, 9)
                        index = index or 512
                    }
                                    10 -> {
                        // width and height use the nullable form, so an explicit null in the input
                        // reads as null and still sets the element's bit.
                        width = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer2.instance, width) as Int?
                        index = index or 1024
                    }
                                    11 -> {
                        height = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer2.instance, height) as Int?
                        index = index or 2048
                    }
                                    else -> {
                        // An index outside 0..11 is reported and the whole record yields null.
                        // The structure is still ended before returning.
                        ErrorReporter.reportUnknownIndex(decodeElementIndex)
                        compositeDecoder.endStructure(serialDescriptor)
                        return null
                    }
                                }
        }
        // Reached only after -1, so the structure is ended exactly once, whether the record is
        // accepted or rejected.
        compositeDecoder.endStructure(serialDescriptor)
        // The mask comes first, followed by the twelve values in element order.
        return CacheEntry3(index, key, url, mimeType, etag, label, createdAt, hash, expiresAt, tags, compressed, width, height)
    }
    
    /**
     * Serialize the given [value] through a [CompositeEncoder] of the given [encoder].
     */
    @Suppress("warnings")
    fun encodeValue(encoder: Encoder, value: CacheEntry3) {
        val serialDescriptor: SerialDescriptor = descriptor
        // Values are read from the record after the structure has begun; the required elements 0
        // to 7 are then written in index order with no default check.
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        val childSerializers = CacheEntry3.childSerializers
        val key: String = value.key
        val height: Int? = value.height
        val width: Int? = value.width
        val compressed: Boolean = value.compressed
        val tags: List<*> = value.tags
        compositeEncoder.encodeStringElement(serialDescriptor, 0, key)
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.url)
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.mimeType)
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.etag)
        compositeEncoder.encodeStringElement(serialDescriptor, 4, value.label)
        compositeEncoder.encodeLongElement(serialDescriptor, 5, value.createdAt)
        compositeEncoder.encodeStringElement(serialDescriptor, 6, value.hash)
        compositeEncoder.encodeLongElement(serialDescriptor, 7, value.expiresAt)
        // tags is skipped when it equals EmptyLists.empty by !=, so an equal list is omitted
        // unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || (tags != EmptyLists.empty)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 8, (childSerializers[8].value as KSerializer<List<*>>), tags)
        }
        // compressed is written only when true, or when the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || compressed) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 9, compressed)
        }
        // width and height are omitted when null; for example, width 200 with height null writes
        // element 10 but not element 11.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || (width != null)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer2.instance, width)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || (height != null)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer2.instance, height)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }
    
    /**
     * Serializers of the record's elements, in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 8 reuses the tags serializer from CacheEntry3.childSerializers, the same one the
        // encode and decode paths use; slots 10 and 11 are nullable so width and height can be
        // null.
        val childSerializers = CacheEntry3.childSerializers
        return arrayOf(
            StringSerializer.instance,
            StringSerializer.instance,
            StringSerializer.instance,
            StringSerializer.instance,
            StringSerializer.instance,
            LongSerializer.instance,
            StringSerializer.instance,
            LongSerializer.instance,
            childSerializers[8].value,
            BooleanSerializer.INSTANCE,
            IntSerializer2.instance.nullable,
            IntSerializer2.instance.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: CacheEntry3) {
        // Delegates all writing to encodeValue, which holds the default-skipping rules.
        encodeValue(encoder, value)
    }
}
