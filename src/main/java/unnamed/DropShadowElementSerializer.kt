/*
 * Converts PackEntity to and from an eleven-element structure through the kotlinx.serialization
 * generated-serializer interface. serialize hands off to writeSelf, which opens a structure,
 * writes the elements in index order and closes it. deserialize reads whatever indices the decoder
 * reports, keeps each value in a local and records its presence as one bit in a mask, then builds
 * PackEntity from the mask and the values. The descriptor's element order, childSerializers, the
 * when branches and the writeSelf indices share one numbering, so adding or moving an element
 * means changing all four together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import java.util.UUID
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object DropShadowElementSerializer : GeneratedSerializer<PackEntity> {

    const val VERSION = 0

    /**
     * The serial name and element names come from StringDecryptor. The boolean on each addElement
     * marks the element optional, so only indices 1 and 2 are required, and the final 11 must
     * equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecryptor.decrypt(-3335265651644400366L), this, 11).apply {
        addElement(StringDecryptor.decrypt(-3335265819148124910L), true)
        addElement(StringDecryptor.decrypt(-3335265840622961390L), false)
        addElement(StringDecryptor.decrypt(-3335265862097797870L), false)
        addElement(StringDecryptor.decrypt(-3335265892162568942L), true)
        addElement(StringDecryptor.decrypt(-3335265939407209198L), true)
        addElement(StringDecryptor.decrypt(-3335265973766947566L), true)
        addElement(StringDecryptor.decrypt(-3335266012421653230L), true)
        addElement(StringDecryptor.decrypt(-3335266055371326190L), true)
        addElement(StringDecryptor.decrypt(-3335266094026031854L), true)
        addElement(StringDecryptor.decrypt(-3335266154155573998L), true)
        addElement(StringDecryptor.decrypt(-3335266205695181550L), true)
    }



	override fun serialize(encoder: Encoder, value: PackEntity) {
		value.writeSelf(encoder, descriptor)
	}

	override fun deserialize(decoder: Decoder): PackEntity {
		// Bit i of seen is set when element i is read, so a stream holding only elements 0, 1 and
		// 2 gives 0x7, and one holding all eleven gives 0x7FF.
		var seen: Int = 0
		// Elements absent from the input keep these starting values, null for objects and 0 for
		// numbers, and are passed to the constructor as they are.
		var id: String? = null
		var type: PackType? = null
		var name: String? = null
		var info: PackInfo? = null
		var title: String? = null
		var subtitle: String? = null
		var createdAt: Long = 0
		var count: Int = 0
		var updatedAt: Long = 0
		var sizeBytes: Long = 0
		var extra: String? = null
		decoder.decodeStructure(this.descriptor) {
			var decoding: Boolean = true
			while (decoding) {
				// decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once the structure
				// has no more elements, and formats may report indices in any order or leave some
				// out.
				when (val index = this.decodeElementIndex(this@DropShadowElementSerializer.descriptor)) {
					0 -> {
						id = this.decodeStringElement(this@DropShadowElementSerializer.descriptor, 0)
						seen = seen or 0x1
					}

					1 -> {
						// The current value is passed as previousValue, and the PackType
						// serializer is the same lazily created one that childSerializers and
						// writeSelf use.
						type = this.decodeSerializableElement(this@DropShadowElementSerializer.descriptor, 1, PackEntity.lazySerializers[1].value as KSerializer<PackType>, type)
						seen = seen or 0x2
					}

					2 -> {
						name = this.decodeStringElement(this@DropShadowElementSerializer.descriptor, 2)
						seen = seen or 0x4
					}

					3 -> {
						info = this.decodeNullableSerializableElement(this@DropShadowElementSerializer.descriptor, 3, PackInfo.serializer(), info)
						seen = seen or 0x8
					}

					4 -> {
						title = this.decodeNullableSerializableElement(this@DropShadowElementSerializer.descriptor, 4, String.serializer(), title)
						seen = seen or 0x10
					}

					5 -> {
						subtitle = this.decodeNullableSerializableElement(this@DropShadowElementSerializer.descriptor, 5, String.serializer(), subtitle)
						seen = seen or 0x20
					}

					6 -> {
						createdAt = this.decodeLongElement(this@DropShadowElementSerializer.descriptor, 6)
						seen = seen or 0x40
					}

					7 -> {
						count = this.decodeIntElement(this@DropShadowElementSerializer.descriptor, 7)
						seen = seen or 0x80
					}

					8 -> {
						updatedAt = this.decodeLongElement(this@DropShadowElementSerializer.descriptor, 8)
						seen = seen or 0x100
					}

					9 -> {
						sizeBytes = this.decodeLongElement(this@DropShadowElementSerializer.descriptor, 9)
						seen = seen or 0x200
					}

					10 -> {
						extra = this.decodeNullableSerializableElement(this@DropShadowElementSerializer.descriptor, 10, String.serializer(), extra)
						seen = seen or 0x400
					}

					-1 -> decoding = false
					else -> ErrorReporter.throwUnknownIndex(index)
				}
			}
		}
		// The mask goes first, ahead of the values in index order.
		return PackEntity(seen, id, type, name, info, title, subtitle, createdAt, count, updatedAt, sizeBytes, extra)
	}

	/**
	 * Entries follow descriptor index order, and the nullable wrappers on 3, 4, 5 and 10 match the
	 * nullable decode and encode calls for those elements.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			String.serializer(),
			PackEntity.lazySerializers[1].value,
			String.serializer(),
			PackInfo.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			Long.serializer(),
			Int.serializer(),
			Long.serializer(),
			Long.serializer(),
			String.serializer().nullable,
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
	private fun PackEntity.writeSelf(output: Encoder, serialDesc: SerialDescriptor) {
		// Every element write goes through this composite encoder, and endStructure at the end
		// closes it, so all writes must stay between the two calls.
		val binaryOutput: CompositeEncoder = output.beginStructure(serialDesc)
		// Each optional element is written when the format asks for defaults or when the value
		// differs from the value on the right. A freshly generated random UUID string almost never
		// equals id, so in practice id is written on every call.
		if (binaryOutput.shouldEncodeElementDefault(this@DropShadowElementSerializer.descriptor) || this.id != UUID.randomUUID().toString()) {
			binaryOutput.encodeStringElement(serialDesc, 0, this.id)
		}
		val type0: KSerializer<Any> = PackEntity.lazySerializers[1].value as KSerializer<Any>
		// Elements 1 and 2 are required in the descriptor and are written without a check.
		binaryOutput.encodeSerializableElement(serialDesc, 1, type0, this.type as Any)
		binaryOutput.encodeStringElement(serialDesc, 2, this.name)
		if (binaryOutput.shouldEncodeElementDefault(this@DropShadowElementSerializer.descriptor) || this.info != null) {
			binaryOutput.encodeNullableSerializableElement(serialDesc, 3, PackInfo.serializer(), this.info)
		}
		if (binaryOutput.shouldEncodeElementDefault(this@DropShadowElementSerializer.descriptor) || this.title != null) {
			binaryOutput.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), this.title)
		}
		if (binaryOutput.shouldEncodeElementDefault(this@DropShadowElementSerializer.descriptor) || this.subtitle != null) {
			binaryOutput.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), this.subtitle)
		}
		if (binaryOutput.shouldEncodeElementDefault(this@DropShadowElementSerializer.descriptor) || this.createdAt != System.currentTimeMillis()) {
			binaryOutput.encodeLongElement(serialDesc, 6, this.createdAt)
		}
		// For example, a count of 0 is left out unless defaults are requested, while a count of 5
		// is written.
		if (binaryOutput.shouldEncodeElementDefault(this@DropShadowElementSerializer.descriptor) || this.count != 0) {
			binaryOutput.encodeIntElement(serialDesc, 7, this.count)
		}
		if (binaryOutput.shouldEncodeElementDefault(this@DropShadowElementSerializer.descriptor) || this.updatedAt != 0L) {
			binaryOutput.encodeLongElement(serialDesc, 8, this.updatedAt)
		}
		if (binaryOutput.shouldEncodeElementDefault(this@DropShadowElementSerializer.descriptor) || this.sizeBytes != 0L) {
			binaryOutput.encodeLongElement(serialDesc, 9, this.sizeBytes)
		}
		if (binaryOutput.shouldEncodeElementDefault(this@DropShadowElementSerializer.descriptor) || this.extra != null) {
			binaryOutput.encodeNullableSerializableElement(serialDesc, 10, String.serializer(), this.extra)
		}
		binaryOutput.endStructure(serialDesc)
	}

}
