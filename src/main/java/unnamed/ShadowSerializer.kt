/*
 * Converts Entry to and from a two-element structure of an Int and a String through the
 * kotlinx.serialization generated-serializer interface. serialize hands off to writeSelf, which
 * writes both elements every time. deserialize reads the indices the decoder reports into locals,
 * sets bit 0x1 or 0x2 in a mask for each one, and builds Entry from them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ShadowSerializer : GeneratedSerializer<Entry> {

    const val VERSION = 0

    /**
     * Both elements are marked required, and the count of 2 must match the number of addElement
     * calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecryptor.decrypt(-3336269922372387566L), this, 2).apply {
        addElement(StringDecryptor.decrypt(-3336270042631471854L), false)
        addElement(StringDecryptor.decrypt(-3336270055516373742L), false)
    }



	override fun serialize(encoder: Encoder, value: Entry) {
		value.writeSelf(encoder, descriptor)
	}

	override fun deserialize(decoder: Decoder): Entry {
		var seen: Int = 0
		var id: Int = 0
		// If the input lacks element 1, name stays null and seen lacks bit 0x2; with both elements
		// present, seen is 0x3.
		var name: String? = null
		decoder.decodeStructure(this.descriptor) {
			var decoding: Boolean = true
			while (decoding) {
				when (val index = this.decodeElementIndex(this@ShadowSerializer.descriptor)) {
					0 -> {
						id = this.decodeIntElement(this@ShadowSerializer.descriptor, 0)
						seen = seen or 0x1
					}

					1 -> {
						name = this.decodeStringElement(this@ShadowSerializer.descriptor, 1)
						seen = seen or 0x2
					}

					-1 -> decoding = false
					else -> ErrorReporter.throwUnknownIndex(index)
				}
			}
		}
		// The constructor takes name first, then the mask, then id, which differs from the index
		// order.
		return Entry(name, seen, id)
	}

	/**
	 * The order matches descriptor indices: Int for 0 and String for 1.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			Int.serializer(),
			String.serializer(),
		)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return super.typeParametersSerializers()
	}

	@Suppress(
		"LocalVariableName",
		"UNUSED",
		"UNUSED_PARAMETER",
		"UNUSED_VARIABLE",
		"CAST_NEVER_SUCCEEDS",
		"VARIABLE_WITH_REDUNDANT_INITIALIZER",
		"SENSELESS_COMPARISON",
		"IMPLICIT_CAST_TO_ANY",
		"UNREACHABLE_CODE",
	)
	private fun Entry.writeSelf(output: Encoder, serialDesc: SerialDescriptor) {
		val binaryOutput: CompositeEncoder = output.beginStructure(serialDesc)
		binaryOutput.encodeIntElement(serialDesc, 0, this.id)
		binaryOutput.encodeStringElement(serialDesc, 1, this.name)
		binaryOutput.endStructure(serialDesc)
	}

}
