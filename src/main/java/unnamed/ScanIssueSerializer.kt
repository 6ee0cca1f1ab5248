/*
 * Writes and reads ScanIssue as a nine-element structure. The descriptor declares the elements
 * from names, line as Int and the rest as String. serialize writes them by index in that order.
 * deserialize reads elements in any order, then builds the issue, throwing
 * IllegalArgumentException when one is absent.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** ScanIssue as a JSON object of its nine constructor fields, all required. */
object ScanIssueSerializer : KSerializer<ScanIssue> {
    /**
     * Each index here must match the index passed to encode and the ScanIssue constructor order;
     * index 3 is the only Int.
     */
    private val names = arrayOf("id", "path", "packageName", "line", "ruleId", "title", "summary", "severity", "hint")

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ScanIssue") {
        for (name in names) {
            element(name, if (name == "line") Int.serializer().descriptor else String.serializer().descriptor)
        }
    }

    override fun serialize(encoder: Encoder, value: ScanIssue) {
        encoder.encodeStructure(descriptor) {
            // Element indices follow names; className is not written, since the constructor
            // derives it from path.
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.path)
            encodeStringElement(descriptor, 2, value.packageName)
            encodeIntElement(descriptor, 3, value.line)
            encodeStringElement(descriptor, 4, value.ruleId)
            encodeStringElement(descriptor, 5, value.title)
            encodeStringElement(descriptor, 6, value.summary)
            encodeStringElement(descriptor, 7, value.severity)
            encodeStringElement(descriptor, 8, value.hint)
        }
    }

    override fun deserialize(decoder: Decoder): ScanIssue = decoder.decodeStructure(descriptor) {
        // Text slots by element index; slot 3 stays null, as line is kept apart.
        val texts = arrayOfNulls<String>(names.size)
        var line: Int? = null
        while (true) {
            // A repeated element overwrites the earlier one, so the last value wins.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                3 -> line = decodeIntElement(descriptor, 3)
                in names.indices -> texts[index] = decodeStringElement(descriptor, index)
                else -> throwUnknownIndex(index)
            }
        }
        // For example, input without hint fails with "hint missing" rather than building an issue
        // with a null field.
        fun text(i: Int) = texts[i] ?: throw IllegalArgumentException(names[i] + " missing")
        ScanIssue(text(0), text(1), text(2), line ?: throw IllegalArgumentException("line missing"),
            text(4), text(5), text(6), text(7), text(8))
    }
}
