/*
 * Converts GroupInfo values to and from a kotlinx.serialization format through a four-element
 * descriptor: an int kind, a long timestamp, and two lists whose serializers come from entries 2
 * and 3 of GroupInfo.serializers. serialize always writes the timestamp. It skips kind when it is
 * 1 and skips either list when it is empty, unless the encoder asks for defaults. deserialize
 * walks the decoder's indices until -1, sets one mask bit per element read, and passes the mask
 * with the values to the GroupInfo constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@GeneratedSerializerMarker
object GroupSerializer : GeneratedSerializer<GroupInfo> {
    override val descriptor: SerialDescriptor = run {
        // Only element 1, the timestamp, is marked not optional; the others may be absent because
        // serialize omits them at their defaults.
        val descriptor = PluginGeneratedSerialDescriptor(EncodedStrings.decode(-3336263149208961774L), this, 4)
        descriptor.addElement(EncodedStrings.decode(-3336263338187522798L), true)
        descriptor.addElement(EncodedStrings.decode(-3336263398317064942L), false)
        descriptor.addElement(EncodedStrings.decode(-3336263445561705198L), true)
        descriptor.addElement(EncodedStrings.decode(-3336263488511378158L), true)
        descriptor
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Order must match descriptor indices: kind, timestamp, then the list serializers for indices
     * 2 and 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = GroupInfo.serializers
        return arrayOf(
            IntSerializer,
            LongSerializer,
            serializers[2].value as KSerializer<*>,
            serializers[3].value as KSerializer<*>
        )
    }

    override fun serialize(encoder: Encoder, value: GroupInfo) {
        val kind: Int = value.kind
        val descriptor: SerialDescriptor = this.descriptor
        val jb: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = GroupInfo.serializers
        // Any kind other than 1 is written, including 0.
        if (jb.shouldEncodeElementDefault(descriptor, 0) || kind != 1) {
            jb.encodeIntElement(descriptor, 0, kind)
        }
        val timestamp: Long = value.timestamp
        val labels: List<*> = value.labels
        val members: List<*> = value.members
        jb.encodeLongElement(descriptor, 1, timestamp)
        // Element 2 carries members and element 3 carries labels; List equality is by content, so
        // any empty list matches and is left out.
        if (jb.shouldEncodeElementDefault(descriptor, 2) || members != emptyList<Any?>()) {
            jb.encodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<Any?>, members)
        }
        if (jb.shouldEncodeElementDefault(descriptor, 3) || labels != emptyList<Any?>()) {
            jb.encodeSerializableElement(descriptor, 3, serializers[3].value as KSerializer<Any?>, labels)
        }
        jb.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GroupInfo {
        val descriptor: SerialDescriptor = this.descriptor
        val decoder2: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = GroupInfo.serializers
        var mask = 0
        var kind = 0
        var timestamp: Long = 0
        var members: List<*>? = null
        var labels: List<*>? = null
        var reading = true
        // The nested if chain dispatches on the index as a when would: -1 stops, 0 to 3 decode one
        // element, and anything else is rejected.
        while (reading) {
            val decodeElementIndex: Int = decoder2.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                reading = false
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            // An index above 3 goes to ToastHelper.throwUnknownIndex, and the
                            // throw after it ends the branch if that call returns.
                            ToastHelper.throwUnknownIndex(decodeElementIndex)
                            throw IllegalStateException()
                        }
                        // The previously decoded list is passed as the previousValue argument, so
                        // a repeated index is handed the earlier result.
                        labels = decoder2.decodeSerializableElement(descriptor, 3, serializers[3].value as KSerializer<Any?>, labels) as List<*>?
                        mask = mask or 8
                    } else {
                        members = decoder2.decodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<Any?>, members) as List<*>?
                        mask = mask or 4
                    }
                } else {
                    timestamp = decoder2.decodeLongElement(descriptor, 1)
                    mask = mask or 2
                }
            } else {
                kind = decoder2.decodeIntElement(descriptor, 0)
                mask = mask or 1
            }
        }
        decoder2.endStructure(descriptor)
        // For input holding only a timestamp the mask is 2, kind stays 0 and both lists stay null;
        // the mask is the only record of which elements were read.
        return GroupInfo(mask, kind, timestamp, members, labels)
    }
}
