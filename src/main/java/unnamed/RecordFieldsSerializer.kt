package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a plain record as an object of named fields. [read] lists a value's fields in [names]
 * order; [build] makes the value back from them, a field that did not arrive being null.
 */
class RecordFieldsSerializer<T : Any>(
    serialName: String,
    private val names: Array<String>,
    private val fields: Array<KSerializer<*>>,
    private val read: (T) -> Array<Any?>,
    private val build: (Array<Any?>) -> T,
) : KSerializer<T> {
    @Suppress("UNCHECKED_CAST")
    private val nullableFields: List<KSerializer<Any?>> = fields.map { (it as KSerializer<Any>).nullable }

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        for (i in names.indices) {
            element(names[i], nullableFields[i].descriptor, isOptional = true)
        }
    }

    override fun serialize(encoder: Encoder, value: T) {
        val values = read(value)
        val output = encoder.beginStructure(descriptor)
        for (i in names.indices) {
            output.encodeNullableSerializableElement(descriptor, i, nullableFields[i], values[i])
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val values = arrayOfNulls<Any?>(names.size)
        val input = decoder.beginStructure(descriptor)
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index !in names.indices) throw SerializationException("Unknown element index $index")
            values[index] = input.decodeNullableSerializableElement(descriptor, index, nullableFields[index], values[index])
        }
        input.endStructure(descriptor)
        return build(values)
    }

    companion object {
        @JvmField val STRING: KSerializer<*> = String.serializer()
        @JvmField val LONG: KSerializer<*> = Long.serializer()
        @JvmField val INT: KSerializer<*> = Int.serializer()
        @JvmField val BOOLEAN: KSerializer<*> = Boolean.serializer()

        /** Field readers for [build]: a missing field reads as "", 0 or false. */
        @JvmStatic fun text(value: Any?): String = value as? String ?: ""
        @JvmStatic fun number(value: Any?): Long = (value as? Number)?.toLong() ?: 0L
        @JvmStatic fun flag(value: Any?): Boolean = value as? Boolean ?: false
    }
}
