@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** A probe route: where it came from, its status, a level and a name; all four are required. */
class RouteConfig(val origin: ProbeKind, val type: ProbeStatus, val count: Int, val name: String) {
    /** Deserialization form: seen must have the bits of all four elements. */
    constructor(seen: Int, origin: ProbeKind?, type: ProbeStatus?, count: Int, name: String?) : this(
        checkSeen(seen, origin), type!!, count, name!!,
    )

    override fun equals(other: Any?): Boolean = other is RouteConfig && origin == other.origin &&
        type == other.type && count == other.count && name == other.name

    override fun hashCode(): Int = ((origin.hashCode() * 31 + type.hashCode()) * 31 + count) * 31 + name.hashCode()

    override fun toString(): String = "RouteConfig(origin=$origin, type=$type, count=$count, name=$name)"

    companion object {
        /** Serializers of the two enum elements (0 and 1), shared by encoding and decoding. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(ProbeKind.cachedSerializer, ProbeStatus.cachedSerializer)

        @JvmStatic
        fun serializer(): KSerializer<RouteConfig> = RouteConfigSerializer

        private fun checkSeen(seen: Int, origin: ProbeKind?): ProbeKind {
            if (seen and 15 != 15) throwMissingFieldException(seen, 15, RouteConfigSerializer.descriptor)
            return origin!!
        }
    }
}
