/*
 * Converts Options to and from the kotlinx.serialization model through one descriptor of 26
 * optional elements: Int values at indices 0 to 24 and a map at index 25. deserialize accepts
 * elements in whatever order the decoder reports them, records which indices arrived in a bitmask,
 * and passes that mask to the Options constructor along with the values. serialize writes elements
 * in index order and skips any that equal their default unless the encoder asks for every element.
 * Entry 25 of Options.lazySerializers supplies the map serializer to deserialize, serialize and
 * childSerializers, so all three stay in agreement. The file-level suppression and opt-in allow
 * access to the internal PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer as ResolverBridge
import kotlinx.serialization.encoding.Decoder as ThemeProvider
import kotlinx.serialization.UnknownFieldException

/** Codec for [Options]. */
@Serializable2
public object RecordSerializer : Codec<Options> {
    public const val defaultValue: Int = 0

    /**
     * Built once when the object initialises. The order of the addElement calls fixes each
     * element's index, and the count of 26 passed to the constructor must equal the number of
     * calls. The indices in deserialize, serialize and childSerializers all depend on this order.
     */
    private val generatedDescriptor : SerialDescriptor = PluginGeneratedSerialDescriptor(
        ComposeHelpers.decodeString(-3335761041762255598L), this, 26
    ).apply {
        // Every element is marked optional, so input that leaves out any of them still decodes. A
        // missing Int stays 0 and a missing map stays null, and in either case its bit in the mask
        // stays clear.
        addElement(ComposeHelpers.decodeString(-3335761204971012846L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335761260805587694L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335761312345195246L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335761389654606574L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335761488438854382L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335761582928134894L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335761668827480814L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335761720367088366L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335761789086565102L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335761857806041838L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335761922230551278L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762021014799086L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762111209112302L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762171338654446L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762218583294702L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762261532967662L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762338842378990L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762390381986542L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762459101463278L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762527820940014L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762583655514862L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762665259893486L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762738274337518L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762802698846958L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762905778062062L), isOptional = true)
        addElement(ComposeHelpers.decodeString(-3335762961612636910L), isOptional = true)
    }
     /**
      * Each call returns the same descriptor instance, so the descriptor passed to the decoder or
      * encoder is identical to the one used inside the methods below.
      */
     override val descriptor: SerialDescriptor get() = generatedDescriptor

    /**
     * Returns the shared array from SerializerArrays instead of allocating a new one for each
     * call.
     */
    override fun typeParametersSerializers(): Array<ResolverBridge<*>> {
        return SerializerArrays.defaultSerializers
    }

    /** Deserializes [Options] from [decoder]. */
    override fun deserialize(decoder: ThemeProvider): Options {
        val descriptor: SerialDescriptor = generatedDescriptor
        // The composite obtained here is the source for every read in the loop. It is closed only
        // by the call after the loop.
        val composite: CompositeDecoder = decoder.resolveColor(descriptor)
        // Entry 25 provides the map serializer. The `.value` access resolves it lazily when index
        // 25 first appears.
        val serializers = Options.lazySerializers
        // Cleared only when the decoder reports -1, which means an input with no elements still
        // leaves the loop after one read.
        var shouldReadElements: Boolean = true
        // Despite its name, this is a presence bitmask and not a position. Bit n is set once
        // element n has been read. For example, reading elements 0 and 25 gives 0b1 or 1 shl 25,
        // which is 33554433.
        var index: Int = 0
        // These Int slots start at 0, so an element the input omits reaches Options as 0 with its
        // bit clear.
        var field0: Int = 0
        var field1: Int = 0
        var field2: Int = 0
        var field3: Int = 0
        var field4: Int = 0
        var field5: Int = 0
        var field6: Int = 0
        var field7: Int = 0
        var field8: Int = 0
        var field9: Int = 0
        var field10: Int = 0
        var field11: Int = 0
        var field12: Int = 0
        var field13: Int = 0
        var field14: Int = 0
        var field15: Int = 0
        var field16: Int = 0
        var field17: Int = 0
        var field18: Int = 0
        var field19: Int = 0
        var field20: Int = 0
        var field21: Int = 0
        var field22: Int = 0
        var field23: Int = 0
        var field24: Int = 0
        // Starts as null and is passed to decodeSerializable as the previous value. If index 25
        // appears twice, the second read receives the first result.
        var field25: Map<*, *>? = null
        while (shouldReadElements) {
            val readIndex = composite.decodeIndex(descriptor)
            // OR-ing keeps bits from earlier reads. A repeated index sets the same bit again,
            // while its value slot keeps only the last value read. The -1 branch contributes 0, so
            // the mask does not change.
            index = index or when (readIndex) {
                -1 -> {
                    shouldReadElements = false
                    0
                }
                0 -> {
                    // Each Int branch reads only its own index and returns the matching single
                    // bit, so 1 shl n for index n.
                    field0 = composite.decodeInt(descriptor, 0)
                    0b1
                }
                1 -> {
                    field1 = composite.decodeInt(descriptor, 1)
                    0b10
                }
                2 -> {
                    field2 = composite.decodeInt(descriptor, 2)
                    0b100
                }
                3 -> {
                    field3 = composite.decodeInt(descriptor, 3)
                    0b1000
                }
                4 -> {
                    field4 = composite.decodeInt(descriptor, 4)
                    0b10000
                }
                5 -> {
                    field5 = composite.decodeInt(descriptor, 5)
                    0b100000
                }
                6 -> {
                    field6 = composite.decodeInt(descriptor, 6)
                    0b1000000
                }
                7 -> {
                    field7 = composite.decodeInt(descriptor, 7)
                    0b10000000
                }
                8 -> {
                    field8 = composite.decodeInt(descriptor, 8)
                    0b100000000
                }
                9 -> {
                    field9 = composite.decodeInt(descriptor, 9)
                    0b1000000000
                }
                10 -> {
                    field10 = composite.decodeInt(descriptor, 10)
                    0b10000000000
                }
                11 -> {
                    field11 = composite.decodeInt(descriptor, 11)
                    0b100000000000
                }
                12 -> {
                    field12 = composite.decodeInt(descriptor, 12)
                    0b1000000000000
                }
                13 -> {
                    field13 = composite.decodeInt(descriptor, 13)
                    0b10000000000000
                }
                14 -> {
                    field14 = composite.decodeInt(descriptor, 14)
                    0b100000000000000
                }
                15 -> {
                    field15 = composite.decodeInt(descriptor, 15)
                    0b1000000000000000
                }
                16 -> {
                    field16 = composite.decodeInt(descriptor, 16)
                    0b10000000000000000
                }
                17 -> {
                    field17 = composite.decodeInt(descriptor, 17)
                    0b100000000000000000
                }
                18 -> {
                    field18 = composite.decodeInt(descriptor, 18)
                    0b1000000000000000000
                }
                19 -> {
                    field19 = composite.decodeInt(descriptor, 19)
                    0b10000000000000000000
                }
                20 -> {
                    field20 = composite.decodeInt(descriptor, 20)
                    0b100000000000000000000
                }
                21 -> {
                    field21 = composite.decodeInt(descriptor, 21)
                    0b1000000000000000000000
                }
                22 -> {
                    field22 = composite.decodeInt(descriptor, 22)
                    0b10000000000000000000000
                }
                23 -> {
                    field23 = composite.decodeInt(descriptor, 23)
                    0b100000000000000000000000
                }
                24 -> {
                    field24 = composite.decodeInt(descriptor, 24)
                    0b1000000000000000000000000
                }
                25 -> {
                    // The decoded value is cast to a nullable Map. A non-map result from that
                    // serializer fails here with ClassCastException.
                    field25 = composite.decodeSerializable(descriptor, 25, serializers[25].value, field25) as Map<*, *>?
                    0b10000000000000000000000000
                }
                else -> {
                    // An index outside 0 to 25 stops decoding at once. The composite is not ended,
                    // and the caller receives an UnknownFieldException instead of an Options.
                    ToastHelper.reportUnknownIndex(readIndex)
                    throw UnknownFieldException(readIndex)
                }
            }
        }
        // Reached only after the decoder reports -1. An unknown index throws before this point, so
        // the group is closed only when decoding succeeds.
        composite.endMovableGroup(descriptor)
        // The mask comes first, followed by the 25 Ints in index order and then the map. The
        // argument order must follow the descriptor indices exactly.
        return Options(
            index,
            field0,
            field1,
            field2,
            field3,
            field4,
            field5,
            field6,
            field7,
            field8,
            field9,
            field10,
            field11,
            field12,
            field13,
            field14,
            field15,
            field16,
            field17,
            field18,
            field19,
            field20,
            field21,
            field22,
            field23,
            field24,
            field25
        )
    }

    /** Serializes [value] to [encoder]. */
    override fun serialize(encoder: Encoder, `value`: Options) {
        // All 26 properties are read before the composite opens. The local names are offset, so
        // local fieldN holds element N minus 14. For example, field14 is value.field0 at index 0,
        // and field39 is value.onPrimary at index 25.
        val field39: Map<*, *> = value.onPrimary
        val field38: Int = value.isReadOnly
        val field37: Int = value.sourceState
        val field36: Int = value.info
        val field35: Int = value.field21
        val field34: Int = value.field20
        // Element 19 comes from currentRecomposeScope and not from a property named field19.
        // Elements 22 to 25 likewise come from info, sourceState, isReadOnly and onPrimary.
        val field33: Int = value.currentRecomposeScope
        val field32: Int = value.field18
        val field31: Int = value.field17
        val field30: Int = value.field16
        val field29: Int = value.field15
        val field28: Int = value.field14
        val field27: Int = value.field13
        val field26: Int = value.field12
        val field25: Int = value.field11
        val field24: Int = value.field10
        val field23: Int = value.field9
        val field22: Int = value.field8
        val field21: Int = value.field7
        val field20: Int = value.field6
        val field19: Int = value.field5
        val field18: Int = value.field4
        val field17: Int = value.field3
        val field16: Int = value.field2
        val field15: Int = value.field1
        val field14: Int = value.field0
        val descriptor: SerialDescriptor = generatedDescriptor
        // Every encode call below goes through this composite, which is closed by endComposite at
        // the end of the method.
        val composite: CompositeEncoder = encoder.beginComposite(descriptor)
        val serializers = Options.lazySerializers
        // If shouldEncode returns true, every element is written, zeros included. Otherwise only
        // non-zero values are written. With shouldEncode false, field0 set to 0 is skipped and
        // field0 set to 5 is written at index 0. This mirrors the zero defaults that deserialize
        // fills in.
        if (composite.shouldEncode(descriptor) || field14 != 0) {
            composite.encodeInt(0, field14, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field15 != 0) {
            composite.encodeInt(1, field15, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field16 != 0) {
            composite.encodeInt(2, field16, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field17 != 0) {
            composite.encodeInt(3, field17, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field18 != 0) {
            composite.encodeInt(4, field18, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field19 != 0) {
            composite.encodeInt(5, field19, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field20 != 0) {
            composite.encodeInt(6, field20, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field21 != 0) {
            composite.encodeInt(7, field21, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field22 != 0) {
            composite.encodeInt(8, field22, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field23 != 0) {
            composite.encodeInt(9, field23, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field24 != 0) {
            composite.encodeInt(10, field24, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field25 != 0) {
            // Writes local field25, which holds value.field11 at index 11. This is not the map
            // element at index 25.
            composite.encodeInt(11, field25, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field26 != 0) {
            composite.encodeInt(12, field26, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field27 != 0) {
            composite.encodeInt(13, field27, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field28 != 0) {
            composite.encodeInt(14, field28, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field29 != 0) {
            composite.encodeInt(15, field29, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field30 != 0) {
            composite.encodeInt(16, field30, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field31 != 0) {
            composite.encodeInt(17, field31, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field32 != 0) {
            composite.encodeInt(18, field32, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field33 != 0) {
            composite.encodeInt(19, field33, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field34 != 0) {
            composite.encodeInt(20, field34, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field35 != 0) {
            composite.encodeInt(21, field35, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field36 != 0) {
            composite.encodeInt(22, field36, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field37 != 0) {
            composite.encodeInt(23, field37, descriptor)
        }
        if (composite.shouldEncode(descriptor) || field38 != 0) {
            composite.encodeInt(24, field38, descriptor)
        }
        // The map is compared by equals with Alignment.info. A map equal to it is left out unless
        // shouldEncode forces every element. When it is left out, the decoded Options sees bit 25
        // clear and field25 null.
        if (composite.shouldEncode(descriptor) || !field39.equals(Alignment.info)) {
            // Uses the same lazy serializer entry as deserialize, so the written form is one the
            // decoding branch for index 25 can read back.
            composite.encodeSerializable(descriptor, 25, serializers[25].value, field39)
        }
        // Closes the structure only after all 26 conditional writes, including the ones that were
        // skipped.
        composite.endComposite(descriptor)
    }

    /**
     * The array order must match the descriptor indices: 25 IntSerializer2 entries for indices 0
     * to 24, followed by the lazily resolved map serializer at index 25.
     */
    override fun childSerializers(): Array<ResolverBridge<*>> {
        val serializers = Options.lazySerializers
        return arrayOf(
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            IntSerializer2,
            serializers[25].value,
        )
    }
}
