package unnamed

// A signed-in account: its user id, display name and status, as AccountSerializer reads and writes them.
class Account(
    @JvmField val userId: String?,
    @JvmField val displayName: String?,
    @JvmField val status: String?,
) {
    // bitMask tells which of the three the input held; absent ones stay null.
    constructor(bitMask: Int, userId: String?, displayName: String?, status: String?) :
        this(userId, if (bitMask and 2 != 0) displayName else null, if (bitMask and 4 != 0) status else null)

    @JvmField val id: String? = userId
    @JvmField val token: String? = userId
    @JvmField val name: String? = displayName ?: userId
    @JvmField val accountName: String? = displayName ?: userId

    override fun equals(other: Any?): Boolean =
        other is Account && other.userId == userId && other.displayName == displayName && other.status == status

    override fun hashCode(): Int = ((userId?.hashCode() ?: 0) * 31 + (displayName?.hashCode() ?: 0)) * 31 +
        (status?.hashCode() ?: 0)
}
