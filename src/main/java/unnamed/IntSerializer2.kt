package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx's Int serializer under the name the serializers use. */
object IntSerializer2 : KSerializer<Int> by Int.serializer()
