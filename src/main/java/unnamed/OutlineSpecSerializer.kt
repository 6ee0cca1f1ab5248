/*
 * Converts OutlineSpec values to and from a kotlinx.serialization structure of eight elements,
 * each marked optional in the descriptor. Element indices are fixed by the descriptor, and
 * serialize, deserialize and childSerializers all use the same order: visible 0, fontFamily 1,
 * bold 2, italic 3, size 4, opacity 5, label 6, timestamp 7. serialize leaves out any element that
 * equals the value it is compared against, unless the encoder asks for defaults. deserialize
 * records which indices actually arrived in a bitmask and hands it to the OutlineSpec constructor
 * together with the decoded values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder as ThemeProvider
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object OutlineSpecSerializer : Codec<OutlineSpec> {
    const val STABLE_VERSION = 0
    /**
     * The true flag on each addElement marks that element optional, so a format may accept input
     * without it. The count of 8 given to the constructor must match the number of addElement
     * calls, and the call order fixes each element's index.
     */
    override val descriptor: SerialDescriptor = run {
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            ComposeHelpers.decodeString(-3335855479503160046L),
            this,
            8
        )
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335855698546492142L), true)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335855732906230510L), true)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335855754381066990L), true)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335855814510609134L), true)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335855857460282094L), true)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335855887525053166L), true)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335855913294856942L), true)
        generatedDescriptor.addElement(ComposeHelpers.decodeString(-3335855943359628014L), true)
        generatedDescriptor
    }
    /**
     * OutlineSpec has no type parameters, so no serializers are supplied for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        GeneratedSerializerDefaults.EMPTY

    override fun serialize(encoder: Encoder, value: OutlineSpec) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val fieldTimestamp = value.timestamp
        val fieldLabel = value.label
        val fieldOpacity = value.opacity
        val fieldSize = value.size
        val fieldItalic = value.italic
        val fieldBold = value.bold
        val fieldFontFamily = value.fontFamily
        val fieldVisible = value.visible
        // Each element is written when the encoder asks for defaults or the value differs from the
        // one compared here, and is skipped otherwise. visible, bold and italic are written only
        // when false, so true acts as their default.
        if (
            output.shouldEncodeElementDefault(descriptor) ||
            !fieldVisible
        ) {
            output.encodeBooleanElement(descriptor, 0, fieldVisible)
        }
        // The default font family is read from a newly built OutlineSpec on every call, so this
        // check follows whatever that constructor assigns.
        if (
            output.shouldEncodeElementDefault(descriptor) ||
            fieldFontFamily != OutlineSpec().fontFamily
        ) {
            output.encodeStringElement(descriptor, 1, fieldFontFamily)
        }
        if (
            output.shouldEncodeElementDefault(descriptor) ||
            !fieldBold
        ) {
            output.encodeBooleanElement(descriptor, 2, fieldBold)
        }
        if (
            output.shouldEncodeElementDefault(descriptor) ||
            !fieldItalic
        ) {
            output.encodeBooleanElement(descriptor, 3, fieldItalic)
        }
        // The float comparison is exact: 44.0f is dropped, but 44.0001f is written.
        if (
            output.shouldEncodeElementDefault(descriptor) ||
            fieldSize != 44.0f
        ) {
            output.encodeFloatElement(descriptor, 4, fieldSize)
        }
        if (
            output.shouldEncodeElementDefault(descriptor) ||
            fieldOpacity != 0.92f
        ) {
            output.encodeFloatElement(descriptor, 5, fieldOpacity)
        }
        // A label equal to the fixed string from ComposeHelpers.decodeString is omitted unless
        // defaults are requested.
        if (
            output.shouldEncodeElementDefault(descriptor) ||
            fieldLabel != ComposeHelpers.decodeString(-3335856609079558894L)
        ) {
            output.encodeStringElement(descriptor, 6, fieldLabel)
        }
        if (
            output.shouldEncodeElementDefault(descriptor) ||
            fieldTimestamp != 0L
        ) {
            output.encodeLongElement(descriptor, 7, fieldTimestamp)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: ThemeProvider): OutlineSpec {
        val descriptor = descriptor
        // Reading element i sets bit 1 shl i. For input that carries only size (index 4) and label
        // (index 6), the mask ends as 16 or 64, which is 80.
        var loopMask = 0
        val input = decoder.resolveColor(descriptor)
        // The locals start at false, 0 or null. A field that never arrives keeps that value, and
        // its bit stays clear in loopMask.
        var decodedVisible = false
        var decodedFontFamily: String? = null
        var decodedBold = false
        var decodedItalic = false
        var decodedSize = 0.0f
        var decodedOpacity = 0.0f
        var decodedLabel: String? = null
        var decodedTimestamp = 0L
        // Indices come in whatever order the format supplies, and -1 ends the loop. If an index
        // repeats, the later value overwrites the earlier one.
        loop@ while (true) {
            when (val slot = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    break@loop
                }

                0 -> {
                    decodedVisible = input.decodeBooleanElement(descriptor, slot)
                    loopMask = loopMask or 1
                    continue@loop
                }

                1 -> {
                    decodedFontFamily = input.decodeStringElement(descriptor, slot)
                    loopMask = loopMask or 2
                    continue@loop
                }

                2 -> {
                    decodedBold = input.decodeBooleanElement(descriptor, slot)
                    loopMask = loopMask or 4
                    continue@loop
                }

                3 -> {
                    decodedItalic = input.decodeBooleanElement(descriptor, slot)
                    loopMask = loopMask or 8
                    continue@loop
                }

                4 -> {
                    decodedSize = input.decodeFloatElement(descriptor, slot)
                    loopMask = loopMask or 16
                    continue@loop
                }

                5 -> {
                    decodedOpacity = input.decodeFloatElement(descriptor, slot)
                    loopMask = loopMask or 32
                    continue@loop
                }

                6 -> {
                    decodedLabel = input.decodeStringElement(descriptor, slot)
                    loopMask = loopMask or 64
                    continue@loop
                }

                7 -> {
                    decodedTimestamp = input.decodeLongElement(descriptor, slot)
                    loopMask = loopMask or 128
                    continue@loop
                }

                else -> {
                    // An index outside 0..7 is first passed to ErrorReporter.reportUnknown and
                    // then to throwUnknownIndex.
                    ErrorReporter.reportUnknown(slot); throwUnknownIndex(slot)
                }
            }
        }
        // The structure read through input is closed only after the loop has consumed every
        // element.
        input.endStructure(descriptor)
        // seen1 carries the presence mask alongside the raw values, so the constructor receives
        // which of the eight fields came from the input and which hold the initial false, 0 or
        // null.
        return OutlineSpec(
            seen1 = loopMask,
            visible = decodedVisible,
            fontFamily = decodedFontFamily,
            bold = decodedBold,
            italic = decodedItalic,
            size = decodedSize,
            opacity = decodedOpacity,
            label = decodedLabel,
            timestamp = decodedTimestamp
        )
    }

    /**
     * One serializer per element, in descriptor index order: booleans at 0, 2 and 3, strings at 1
     * and 6, floats at 4 and 5, and a long at 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            BooleanSerializer,
            StringSerializer,
            BooleanSerializer,
            BooleanSerializer,
            FloatSerializer,
            FloatSerializer,
            StringSerializer,
            LongSerializer
        )
    }
}
