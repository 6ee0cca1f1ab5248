/*
 * Converts ScanReport values to and from a kotlinx.serialization structure of thirteen elements.
 * Indices 0 to 9 are marked required and are always written. status, notes and errors (10 to 12)
 * are optional and are written only when they differ from their comparison values or when the
 * encoder asks for defaults. List and map elements use serializers taken from
 * ScanReport.lazySerializers at the same position as their element index, and serialize,
 * deserialize and childSerializers all rely on that match. deserialize gathers values in any order
 * and passes a presence bitmask with them to the ScanReport constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder as ThemeProvider
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object ScanReportSerializer : Codec<ScanReport> {
    const val STABLE_VERSION = 0
    /**
     * The false flag marks indices 0 to 9 required and the true flag marks 10 to 12 optional. The
     * count 13 passed to the constructor must match the thirteen addElement calls, and their order
     * fixes each index.
     */
    override val descriptor: SerialDescriptor = run {
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            ComposeHelpers.decodeString(-3335689908513899246L),
            this,
            13
        )
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690080312591086L), false)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690106082394862L), false)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690161916969710L), false)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690230636446446L), false)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690286471021294L), false)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690320830759662L), false)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690355190498030L), false)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690393845203694L), false)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690436794876654L), false)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690488334484206L), false)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690526989189870L), true)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690578528797422L), true)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335690638658339566L), true)
        generatedDescriptor
    }
    /**
     * ScanReport has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        BuiltinSerializers.EMPTY_SERIALIZERS

    override fun serialize(encoder: Encoder, value: ScanReport) {
        val descriptor = descriptor
        // lazySerializers is indexed by element index. Only positions 0, 4, 5, 6, 11 and 12 are
        // read, each through .value and an unchecked cast to KSerializer<Any?>.
        val currentSerializers = ScanReport.lazySerializers
        val output = encoder.beginStructure(descriptor)
        val currentSerializer = currentSerializers[0].value as KSerializer<Any?>
        val fieldEntries = value.entries
        val fieldErrors = value.errors
        val fieldNotes = value.notes
        val fieldStatus = value.status
        // Indices 0 through 9 are written unconditionally, whatever their values.
        output.encodeSerializableElement(descriptor, 0, currentSerializer, fieldEntries)
        output.encodeIntElement(1, value.width, descriptor)
        output.encodeIntElement(2, value.height, descriptor)
        output.encodeLongElement(descriptor, 3, value.startedAt)
        output.encodeSerializableElement(descriptor, 4, (currentSerializers[4].value as KSerializer<Any?>), value.tags)
        output.encodeSerializableElement(descriptor, 5, (currentSerializers[5].value as KSerializer<Any?>), value.attributes)
        output.encodeSerializableElement(descriptor, 6, (currentSerializers[6].value as KSerializer<Any?>), value.warnings)
        output.encodeLongElement(descriptor, 7, value.duration)
        output.encodeLongElement(descriptor, 8, value.finishedAt)
        output.encodeBooleanElement(descriptor, 9, value.passed)
        // status is omitted when it equals the fixed string from ComposeHelpers.decodeString,
        // unless defaults are requested.
        if (
            output.shouldEncodeElementDefault(descriptor) ||
            fieldStatus != ComposeHelpers.decodeString(-3335692648703034094L)
        ) {
            output.encodeStringElement(descriptor, 10, fieldStatus)
        }
        // notes is compared with EmptyLists.EMPTY through !=, which calls equals. It is written
        // only when that comparison reports a difference or defaults are requested.
        if (
            output.shouldEncodeElementDefault(descriptor) ||
            fieldNotes != EmptyLists.EMPTY
        ) {
            output.encodeSerializableElement(descriptor, 11, (currentSerializers[11].value as KSerializer<Any?>), fieldNotes)
        }
        // The comparison list is rebuilt from three decoded strings on every serialize call. An
        // errors list that equals it is not written.
        if (
            output.shouldEncodeElementDefault(descriptor) ||
            fieldErrors != ComposeSupport.listOfVararg<String>(ComposeHelpers.decodeString(-3335692734602380014L), ComposeHelpers.decodeString(-3335692867746366190L), ComposeHelpers.decodeString(-3335693009480286958L))
        ) {
            output.encodeSerializableElement(descriptor, 12, (currentSerializers[12].value as KSerializer<Any?>), fieldErrors)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: ThemeProvider): ScanReport {
        val descriptor = descriptor
        val currentSerializers = ScanReport.lazySerializers
        // Reading element i sets bit 1 shl i, up to 4096 for index 12. A report carrying all ten
        // required elements and none of the optional ones yields 1023.
        var loopMask = 0
        val input = decoder.resolveColor(descriptor)
        // Collections start as null and primitives start at 0 or false. An element that never
        // arrives keeps that value, and its bit stays clear.
        var decodedEntries: List<*>? = null
        var decodedWidth = 0
        var decodedHeight = 0
        var decodedStartedAt = 0L
        var decodedTags: List<*>? = null
        var decodedAttributes: Map<*, *>? = null
        var decodedWarnings: List<*>? = null
        var decodedDuration = 0L
        var decodedFinishedAt = 0L
        var decodedPassed = false
        var decodedStatus: String? = null
        var decodedNotes: List<*>? = null
        var decodedErrors: List<*>? = null
        // Indices come in the format's order until -1. A repeated primitive index overwrites the
        // earlier value.
        loop@ while (true) {
            when (val slot = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    break@loop
                }

                0 -> {
                    // The value decoded so far for this slot goes back in as the previous value. A
                    // format that merges collections can then combine a repeated element, and on
                    // first sight that value is null.
                    decodedEntries = (input.decodeSerializableElement(descriptor, slot, (currentSerializers[slot].value as KSerializer<Any?>), decodedEntries) as List<*>?)
                    loopMask = loopMask or 1
                    continue@loop
                }

                1 -> {
                    decodedWidth = input.decodeIntElement(descriptor, slot)
                    loopMask = loopMask or 2
                    continue@loop
                }

                2 -> {
                    decodedHeight = input.decodeIntElement(descriptor, slot)
                    loopMask = loopMask or 4
                    continue@loop
                }

                3 -> {
                    decodedStartedAt = input.decodeLongElement(descriptor, slot)
                    loopMask = loopMask or 8
                    continue@loop
                }

                4 -> {
                    decodedTags = (input.decodeSerializableElement(descriptor, slot, (currentSerializers[slot].value as KSerializer<Any?>), decodedTags) as List<*>?)
                    loopMask = loopMask or 16
                    continue@loop
                }

                5 -> {
                    // attributes is the only map element. It follows the same previous-value
                    // pattern as the list slots.
                    decodedAttributes = (input.decodeSerializableElement(descriptor, slot, (currentSerializers[slot].value as KSerializer<Any?>), decodedAttributes) as Map<*, *>?)
                    loopMask = loopMask or 32
                    continue@loop
                }

                6 -> {
                    decodedWarnings = (input.decodeSerializableElement(descriptor, slot, (currentSerializers[slot].value as KSerializer<Any?>), decodedWarnings) as List<*>?)
                    loopMask = loopMask or 64
                    continue@loop
                }

                7 -> {
                    decodedDuration = input.decodeLongElement(descriptor, slot)
                    loopMask = loopMask or 128
                    continue@loop
                }

                8 -> {
                    decodedFinishedAt = input.decodeLongElement(descriptor, slot)
                    loopMask = loopMask or 256
                    continue@loop
                }

                9 -> {
                    decodedPassed = input.decodeBooleanElement(descriptor, slot)
                    loopMask = loopMask or 512
                    continue@loop
                }

                10 -> {
                    decodedStatus = input.decodeStringElement(descriptor, slot)
                    loopMask = loopMask or 1024
                    continue@loop
                }

                11 -> {
                    decodedNotes = (input.decodeSerializableElement(descriptor, slot, (currentSerializers[slot].value as KSerializer<Any?>), decodedNotes) as List<*>?)
                    loopMask = loopMask or 2048
                    continue@loop
                }

                12 -> {
                    decodedErrors = (input.decodeSerializableElement(descriptor, slot, (currentSerializers[slot].value as KSerializer<Any?>), decodedErrors) as List<*>?)
                    loopMask = loopMask or 4096
                    continue@loop
                }

                else -> {
                    // Any index outside 0..12 ends decoding with UnknownFieldException.
                    throwUnknownIndex(slot)
                }
            }
        }
        // The structure read through input is closed only after the loop ends.
        input.endStructure(descriptor)
        // The mask travels as seen1 together with the decoded values. Fields never seen are passed
        // as null, 0 or false.
        return ScanReport(
            seen1 = loopMask,
            entries = decodedEntries,
            width = decodedWidth,
            height = decodedHeight,
            startedAt = decodedStartedAt,
            tags = decodedTags,
            attributes = decodedAttributes,
            warnings = decodedWarnings,
            duration = decodedDuration,
            finishedAt = decodedFinishedAt,
            passed = decodedPassed,
            status = decodedStatus,
            notes = decodedNotes,
            errors = decodedErrors
        )
    }

    /**
     * One serializer per element, in descriptor index order. Ints use IntSerializer2 at 1 and 2,
     * longs are at 3, 7 and 8, the boolean is at 9 and the string at 10. The rest come from
     * lazySerializers at the matching position.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val currentSerializers = ScanReport.lazySerializers
        return arrayOf(
            (currentSerializers[0].value as KSerializer<Any?>),
            IntSerializer2,
            IntSerializer2,
            LongSerializer,
            (currentSerializers[4].value as KSerializer<Any?>),
            (currentSerializers[5].value as KSerializer<Any?>),
            (currentSerializers[6].value as KSerializer<Any?>),
            LongSerializer,
            LongSerializer,
            BooleanSerializer,
            StringSerializer,
            (currentSerializers[11].value as KSerializer<Any?>),
            (currentSerializers[12].value as KSerializer<Any?>)
        )
    }
}
