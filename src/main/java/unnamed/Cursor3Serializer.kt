/*
 * Encodes a Cursor3 as a single string primitive and decodes one back into a new Cursor3.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Cursor3 as its token string. */
object Cursor3Serializer : KSerializer<Cursor3> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Cursor3", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Cursor3) {
        // A null token is written as an empty string, so it comes back as an empty token, not
        // null.
        encoder.encodeString(value.token ?: "")
    }

    override fun deserialize(decoder: Decoder): Cursor3 = Cursor3(decoder.decodeString())
}
