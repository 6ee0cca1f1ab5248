/*
 * Converts TextStyle2 values to and from a structure of 25 indexed elements for
 * kotlinx.serialization. One shared descriptor fixes each element's index, name and optional flag.
 * childSerializers lists the matching serializer for each index, so the descriptor,
 * childSerializers, the decode cases and the encode calls must stay aligned index by index.
 * Decoding reads elements in whatever order the decoder yields them and records each index it sees
 * as a bit in a mask, which it passes with the values to the TextStyle2 constructor. Encoding
 * always writes the non-optional elements. It skips an optional element whose value equals its
 * default, unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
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

/**
 * Serializer for [TextStyle2].
 */
@Serializer
object SettingsSerializer4 : Codec<TextStyle2> {
    /**
     * Fields the decoder never yields keep the initial values set below (0, 0L, 0f, false or
     * null), and their bits stay clear in the mask.
     */
    override fun deserialize(decoder: ThemeProvider): TextStyle2 {
        val descriptor = descriptor
        // resolveColor returns the composite decoder used for every element read below;
        // endStructure is called on that same decoder once the loop ends.
        val dec = decoder.resolveColor(descriptor)

        var index: Int
        // Bit i is set when element i is read: index 0 sets 1, index 5 sets 32 and index 24 sets
        // 16777216 (1 shl 24), so all 25 bits fit in one Int.
        var bits0 = 0

        var fontWeight = 0
        var letterSpacing = 0L
        var fontSize = 0L
        var lineHeight = 0L
        var fontFamily: String? = null
        var italic = false
        var fontPath: String? = null
        var underline = false
        var strikethrough = false
        var offsetX = 0f
        var offsetY = 0f
        var assetName: String? = null
        var assetVersion = 0L
        var fontStyle: String? = null
        var fallbackFamily: String? = null
        var bold = false
        var hinting = false
        var delay = 0L
        var shadow: ShadowSpec? = null
        var outline: OutlineSpec? = null
        var glow: GlowSpec? = null
        var gradient: GradientSpec? = null
        var decoration: DecorationSpec? = null
        var duration = 0L
        var tag = 0L

        // Loops until decodeElementIndex returns -1, the kotlinx DECODE_DONE marker; index is kept
        // outside the when so the else branch can pass it on.
        loop@ while (true) {
            when (dec.decodeElementIndex(descriptor).also { index = it }) {
                -1 -> break@loop
                // Each case reads one element with the primitive call that matches its
                // childSerializers entry, then ORs in that index's bit; a repeated index
                // overwrites the earlier value and sets the same bit again.
                0 -> {
                    fontWeight = dec.decodeIntElement(descriptor, 0)
                    bits0 = bits0 or 1
                }
                1 -> {
                    letterSpacing = dec.decodeLongElement(descriptor, 1)
                    bits0 = bits0 or 2
                }
                2 -> {
                    fontSize = dec.decodeLongElement(descriptor, 2)
                    bits0 = bits0 or 4
                }
                3 -> {
                    lineHeight = dec.decodeLongElement(descriptor, 3)
                    bits0 = bits0 or 8
                }
                4 -> {
                    fontFamily = dec.decodeStringElement(descriptor, 4)
                    bits0 = bits0 or 16
                }
                5 -> {
                    italic = dec.decodeBooleanElement(descriptor, 5)
                    bits0 = bits0 or 32
                }
                6 -> {
                    fontPath = dec.decodeStringElement(descriptor, 6)
                    bits0 = bits0 or 64
                }
                7 -> {
                    underline = dec.decodeBooleanElement(descriptor, 7)
                    bits0 = bits0 or 128
                }
                8 -> {
                    strikethrough = dec.decodeBooleanElement(descriptor, 8)
                    bits0 = bits0 or 256
                }
                9 -> {
                    offsetX = dec.decodeFloatElement(descriptor, 9)
                    bits0 = bits0 or 512
                }
                10 -> {
                    offsetY = dec.decodeFloatElement(descriptor, 10)
                    bits0 = bits0 or 1024
                }
                11 -> {
                    assetName = dec.decodeStringElement(descriptor, 11)
                    bits0 = bits0 or 2048
                }
                12 -> {
                    assetVersion = dec.decodeLongElement(descriptor, 12)
                    bits0 = bits0 or 4096
                }
                13 -> {
                    fontStyle = dec.decodeStringElement(descriptor, 13)
                    bits0 = bits0 or 8192
                }
                14 -> {
                    fallbackFamily = dec.decodeStringElement(descriptor, 14)
                    bits0 = bits0 or 16384
                }

                15 -> {
                    bold = dec.decodeBooleanElement(descriptor, 15)
                    bits0 = bits0 or 32768
                }

                16 -> {
                    hinting = dec.decodeBooleanElement(descriptor, 16)
                    bits0 = bits0 or 65536
                }

                17 -> {
                    delay = dec.decodeLongElement(descriptor, 17)
                    bits0 = bits0 or 131072
                }
                18 -> {
                    // The current value, which is null the first time, goes in as previousValue,
                    // which kotlinx decoders may use when the same element appears twice; the cast
                    // fixes the result type to ShadowSpec.
                    shadow = dec.decodeSerializableElement(descriptor, 18, ShadowSpecSerializer, shadow) as ShadowSpec
                    bits0 = bits0 or 262144
                }
                19 -> {
                    outline = dec.decodeSerializableElement(descriptor, 19, OutlineSpecSerializer, outline) as OutlineSpec
                    bits0 = bits0 or 524288
                }
                20 -> {
                    glow = dec.decodeSerializableElement(descriptor, 20, GlowSpecSerializer, glow) as GlowSpec
                    bits0 = bits0 or 1048576
                }
                21 -> {
                    gradient = dec.decodeSerializableElement(descriptor, 21, GradientSpecSerializer, gradient) as GradientSpec
                    bits0 = bits0 or 2097152
                }
                22 -> {
                    // Element 22 holds a DecorationSpec but goes through SettingsSerializer, the
                    // same serializer used at index 22 in serialize and in childSerializers.
                    decoration = dec.decodeSerializableElement(descriptor, 22, SettingsSerializer, decoration) as DecorationSpec
                    bits0 = bits0 or 4194304
                }
                23 -> {
                    duration = dec.decodeLongElement(descriptor, 23)
                    bits0 = bits0 or 8388608
                }
                24 -> {
                    tag = dec.decodeLongElement(descriptor, 24)
                    bits0 = bits0 or 16777216
                }

                else -> ErrorReporter.reportUnknown(index)
            }
        }
        // Called once, after DECODE_DONE, so the decoder finishes the structure before the object
        // is built.
        dec.endStructure(descriptor)
        // The mask comes first, then the 25 values in element index order 0 to 24, from fontWeight
        // through tag.
        return TextStyle2(
                bits0,
                fontWeight, letterSpacing, fontSize, lineHeight, fontFamily,
                italic, fontPath, underline, strikethrough, offsetX, offsetY,
                assetName, assetVersion, fontStyle, fallbackFamily, bold, hinting,
                delay, shadow, outline, glow, gradient, decoration,
                duration, tag
        )
    }

    /**
     * Returns the single instance held in settingsDescriptor, so encode, decode and outside
     * callers all see the same object.
     */
    override val descriptor: SerialDescriptor
        get() = settingsDescriptor

    // Built once and shared by every encode/decode call.
    private val settingsDescriptor: SerialDescriptor = run {
            // Takes the serial name, this serializer as owner and an element count of 25; the
            // count must equal the number of addElement calls below and the size of the
            // childSerializers array.
            val serialDesc =
                    PluginGeneratedSerialDescriptor(ComposeHelpers.decodeString(-3335839369080832750L), this, 25)
            // addElement assigns indices in call order, so this call is index 0, and its boolean
            // marks the element optional; indices 0 to 4 are optional.
            serialDesc.addElement(ComposeHelpers.decodeString(-3335839605304034030L), true)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335839665433576174L), true)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335839729858085614L), true)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335839811462464238L), true)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335839854412137198L), true)
            // Indices 5 to 15 are not optional, and serialize writes them every time without a
            // default check.
            serialDesc.addElement(ComposeHelpers.decodeString(-3335839905951744750L), false)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335839940311483118L), false)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335839961786319598L), false)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840021915861742L), false)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840064865534702L), false)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840094930305774L), false)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840120700109550L), false)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840150764880622L), false)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840206599455470L), false)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840253844095726L), false)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840301088735982L), false)
            // Indices 16 to 23 are optional again, and each is written only when its value differs
            // from the default or the encoder asks for defaults.
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840352628343534L), true)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840472887427822L), true)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840597441479406L), true)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840670455923438L), true)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840747765334766L), true)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840825074746094L), true)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335840902384157422L), true)
            serialDesc.addElement(ComposeHelpers.decodeString(-3335841005463372526L), true)
            // Index 24 is not optional, so serialize always writes it.
            serialDesc.addElement(ComposeHelpers.decodeString(-3335841082772783854L), false)
            serialDesc
        }

    const val CLASS_ID = 0

    /**
     * Writes elements in ascending index order, and every optional one passes the same test:
     * out.shouldEncodeElementDefault(descriptor) is true, or the value differs from its default.
     * For example, with an encoder that omits defaults, weight 2 is skipped and weight 3 is
     * written.
     */
    override fun serialize(encoder: Encoder, value: TextStyle2) {
        // Every element write goes through out, which endStructure closes after element 24.
        val out = encoder.beginStructure(descriptor)

        if(out.shouldEncodeElementDefault(descriptor) || value.weight != 2) {
            out.encodeIntElement(0, value.weight, descriptor)
        }

        if(out.shouldEncodeElementDefault(descriptor) || value.letterSpacing != 0L) {
            out.encodeLongElement(descriptor, 1, value.letterSpacing)
        }

        if(out.shouldEncodeElementDefault(descriptor) || value.fontSize != 0L) {
            out.encodeLongElement(descriptor, 2, value.fontSize)
        }

        if(out.shouldEncodeElementDefault(descriptor) || value.lineHeight != 0L) {
            out.encodeLongElement(descriptor, 3, value.lineHeight)
        }

        val fontFamilyt = value.fontFamily
        // The default for element 4 is a string from ComposeHelpers.decodeString; the !=
        // comparison is by content, so an equal string counts as the default.
        if(out.shouldEncodeElementDefault(descriptor) || fontFamilyt != ComposeHelpers.decodeString(-3335844368422765294L)) {
            out.encodeStringElement(descriptor, 4, fontFamilyt)
        }

        // These locals feed the writes further down; note which property each one reads, because
        // the local's name does not always match that property.
        val italict = value.italic
        val decorationt = value.decoration
        val gradientt = value.gradient
        val glowt = value.glow
        val outlinet = value.outline
        val shadowt = value.shadow
        val delayt = value.duration
        val hintingt = value.enabled
        val durationt = value.delay

        // Elements 5 to 15 are written one to one in index order; element 13 is read from
        // value.assetFile.
        out.encodeBooleanElement(descriptor, 5, italict)
        out.encodeStringElement(descriptor, 6, value.fontPath)
        out.encodeBooleanElement(descriptor, 7, value.underline)
        out.encodeBooleanElement(descriptor, 8, value.strikethrough)
        out.encodeFloatElement(descriptor, 9, value.offsetX)
        out.encodeFloatElement(descriptor, 10, value.offsetY)
        out.encodeStringElement(descriptor, 11, value.assetName)
        out.encodeLongElement(descriptor, 12, value.assetVersion)
        out.encodeStringElement(descriptor, 13, value.assetFile)
        out.encodeStringElement(descriptor, 14, value.fallbackFamily)
        out.encodeBooleanElement(descriptor, 15, value.bold)

        // Element 16 comes from value.enabled, and true is the value that gets skipped.
        if(out.shouldEncodeElementDefault(descriptor) || hintingt != true) {
            out.encodeBooleanElement(descriptor, 16, hintingt)
        }

        // Element 17 is filled from value.duration through delayt.
        if(out.shouldEncodeElementDefault(descriptor) || delayt != 0L) {
            out.encodeLongElement(descriptor, 17, delayt)
        }

        // Spec elements are compared with !=, so they depend on each spec type's equals; a value
        // equal to ShadowSpec(3, null) is omitted.
        if(out.shouldEncodeElementDefault(descriptor) || shadowt != ShadowSpec(3, null)) {
            out.encodeSerializableElement(descriptor, 18, ShadowSpecSerializer, shadowt)
        }

        if(out.shouldEncodeElementDefault(descriptor) || outlinet != OutlineSpec()) {
            out.encodeSerializableElement(descriptor, 19, OutlineSpecSerializer, outlinet)
        }

        if(out.shouldEncodeElementDefault(descriptor) || glowt != GlowSpec()) {
            out.encodeSerializableElement(descriptor, 20, GlowSpecSerializer, glowt)
        }

        if(out.shouldEncodeElementDefault(descriptor) || gradientt != GradientSpec()) {
            out.encodeSerializableElement(descriptor, 21, GradientSpecSerializer, gradientt)
        }

        // The same rule applies here, with DecorationSpec(63, false) as the value that is omitted.
        if(out.shouldEncodeElementDefault(descriptor) || decorationt != DecorationSpec(63, false)) {
            out.encodeSerializableElement(descriptor, 22, SettingsSerializer, decorationt)
        }

        // Element 23 is filled from value.delay through durationt.
        if(out.shouldEncodeElementDefault(descriptor) || durationt != 0L) {
            out.encodeLongElement(descriptor, 23, durationt)
        }

        // Written with no default check because index 24 is not optional, and it is the last
        // element before the structure closes.
        out.encodeLongElement(descriptor, 24, value.tag)
        out.endStructure(descriptor)
    }

    /**
     * This serializer is not generic, so it returns the shared empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return GeneratedSerializerDefaults.EMPTY
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot i must agree with the calls for element i; for example, slot 9 is FloatSerializer,
        // which matches decodeFloatElement and encodeFloatElement, and slot 0 uses IntSerializer2.
        return arrayOfNulls<KSerializer<*>>(25).also {
            it[0] = IntSerializer2
            it[1] = LongSerializer
            it[2] = LongSerializer
            it[3] = LongSerializer
            it[4] = StringSerializer
            it[5] = BooleanSerializer
            it[6] = StringSerializer
            it[7] = BooleanSerializer
            it[8] = BooleanSerializer
            it[9] = FloatSerializer
            it[10] = FloatSerializer
            it[11] = StringSerializer
            it[12] = LongSerializer
            it[13] = StringSerializer
            it[14] = StringSerializer
            it[15] = BooleanSerializer
            it[16] = BooleanSerializer
            it[17] = LongSerializer
            it[18] = ShadowSpecSerializer
            it[19] = OutlineSpecSerializer
            it[20] = GlowSpecSerializer
            it[21] = GradientSpecSerializer
            it[22] = SettingsSerializer
            it[23] = LongSerializer
            it[24] = LongSerializer
        } as Array<KSerializer<*>>
    }
}
