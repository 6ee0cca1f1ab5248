/*
 * Converts ReminderRecord values to and from any kotlinx.serialization format through an
 * eight-element descriptor whose element names come from EncodedStrings at runtime. serialize
 * always writes the first four elements. It writes the last four only when the encoder asks for
 * defaults or the value differs from its default. deserialize reads elements in whatever order the
 * decoder reports them, records each one seen as a bit in a mask, and hands the mask and values to
 * the ReminderRecord constructor. Both directions take the recurrence serializer from entry 2 of
 * ReminderRecord.serializers, so childSerializers, serialize and deserialize must keep the same
 * index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.builtins.nullable

@GeneratedSerializerMarker
object EntrySerializer : GeneratedSerializer<ReminderRecord> {
    @JvmField
    val instance: EntrySerializer = this

    override val descriptor: SerialDescriptor = run {
        // Eight elements; the second argument ties the descriptor to this serializer, and indices
        // 0 to 7 assigned below are the ones every encode and decode call uses.
        val d = PluginGeneratedSerialDescriptor(EncodedStrings.decode(-3335648436309689070L), this, 8)
        // The false flag marks elements 0 to 3 as not optional; elements 4 to 7 are marked
        // optional because serialize may leave them out when they hold their defaults.
        d.addElement(EncodedStrings.decode(-3335648616698315502L), false)
        d.addElement(EncodedStrings.decode(-3335648638173151982L), false)
        d.addElement(EncodedStrings.decode(-3335648685417792238L), false)
        d.addElement(EncodedStrings.decode(-3335648706892628718L), false)
        d.addElement(EncodedStrings.decode(-3335648749842301678L), true)
        d.addElement(EncodedStrings.decode(-3335648788497007342L), true)
        d.addElement(EncodedStrings.decode(-3335648840036614894L), true)
        d.addElement(EncodedStrings.decode(-3335648900166157038L), true)
        d
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Returns one serializer per element in descriptor index order: title string, start time,
     * recurrence from entry 2 of ReminderRecord.serializers, duration, repeat count, interval,
     * nullable note, version.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ReminderRecord.serializers
        return arrayOf(
            StringSerializer,
            LongSerializer,
            serializers[2].value as KSerializer<*>,
            LongSerializer,
            IntSerializer,
            LongSerializer,
            StringSerializer.nullable,
            LongSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: ReminderRecord) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = ReminderRecord.serializers
        val title: String = value.title
        val version: Long = value.version
        val note: String? = value.note
        val interval: Long = value.interval
        val repeatCount: Int = value.repeatCount
        composite.encodeStringElement(descriptor, 0, title)
        composite.encodeLongElement(descriptor, 1, value.startTime)
        composite.encodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<Any?>, value.recurrence)
        val duration: Long = value.duration
        composite.encodeLongElement(descriptor, 3, duration)
        // Element 4 is skipped when repeatCount is 0 unless the encoder asks for defaults;
        // deserialize then leaves its local at 0 and bit 16 unset.
        if (composite.shouldEncodeElementDefault(descriptor) || repeatCount != 0) {
            composite.encodeIntElement(descriptor, 4, repeatCount)
        }
        // interval defaults to the duration
        if (composite.shouldEncodeElementDefault(descriptor) || interval != duration) {
            // For example, duration 3600 with interval 3600 writes nothing here, while interval
            // 7200 is written.
            composite.encodeLongElement(descriptor, 5, interval)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || note != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, note)
        }
        // Version 1 is left out; any other version, such as 2, is written.
        if (composite.shouldEncodeElementDefault(descriptor) || version != 1L) {
            composite.encodeLongElement(descriptor, 7, version)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ReminderRecord {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ReminderRecord.serializers
        // Index n sets bit 1 shl n, so a record holding only the four required elements yields
        // 1+2+4+8 = 15.
        var mask = 0
        var repeatCount = 0
        var title: String? = null
        var recurrence: Recurrence? = null
        var startTime = 0L
        var duration = 0L
        var interval = 0L
        var version = 0L
        var reading = true
        var note: String? = null
        // Loops until decodeElementIndex returns -1, the end-of-structure marker; indices may
        // arrive in any order, and a repeated index overwrites the earlier value.
        while (reading) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    title = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    startTime = composite.decodeLongElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    // The current recurrence is passed as the previousValue argument, so a
                    // repeated index is handed the earlier result.
                    recurrence = composite.decodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<Any?>, recurrence) as Recurrence?
                    mask = mask or 4
                }
                3 -> {
                    duration = composite.decodeLongElement(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    repeatCount = composite.decodeIntElement(descriptor, 4)
                    mask = mask or 16
                }
                5 -> {
                    interval = composite.decodeLongElement(descriptor, 5)
                    mask = mask or 32
                }
                6 -> {
                    note = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, note)
                    mask = mask or 64
                }
                7 -> {
                    version = composite.decodeLongElement(descriptor, 7)
                    mask = mask or 128
                }
                else -> {
                    // An index outside 0 to 7 goes to ToastHelper.throwUnknownIndex, and the throw
                    // after it ends the branch if that call returns.
                    ToastHelper.throwUnknownIndex(index)
                    throw IllegalStateException()
                }
            }
        }
        composite.endStructure(descriptor)
        // Locals for elements that never appeared keep their starting values of 0, 0L or null, and
        // the mask passed first is the only record of which elements were actually read.
        return ReminderRecord(mask, title, startTime, recurrence, duration, repeatCount, interval, note, version)
    }
}
