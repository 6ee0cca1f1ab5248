package unnamed

import kotlinx.serialization.KSerializer

object SerializerArrays {
    /** The type-parameter serializers of a class without type parameters. */
    @JvmField
    val defaultSerializers: Array<KSerializer<*>> = emptyArray()
}
