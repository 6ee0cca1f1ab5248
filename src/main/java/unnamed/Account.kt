package unnamed

// A signed-in account: its user id, display name and status, as AccountSerializer reads and writes them.
class Account(
    @JvmField val userId: String,
    @JvmField val displayName: String = userId,
    @JvmField val status: String = StringDecoder.decodeString(-3335575104038077166L),
) {
    // bitMask tells which of the three the input held: userId is required, absent others take their defaults.
    constructor(bitMask: Int, userId: String?, displayName: String?, status: String?) : this(
        if (bitMask and 1 != 0) userId!! else throw kotlinx.serialization.SerializationException("Account: userId is missing"),
        if (bitMask and 2 != 0) displayName!! else userId!!,
        if (bitMask and 4 != 0) status!! else StringDecoder.decodeString(-3335575104038077166L),
    )

    @JvmField val id: String? = userId
    @JvmField val token: String? = userId
    @JvmField val name: String? = displayName ?: userId
    @JvmField val accountName: String? = displayName ?: userId

    override fun equals(other: Any?): Boolean =
        other is Account && other.userId == userId && other.displayName == displayName && other.status == status

    override fun hashCode(): Int = ((userId?.hashCode() ?: 0) * 31 + (displayName?.hashCode() ?: 0)) * 31 +
        (status?.hashCode() ?: 0)
}
