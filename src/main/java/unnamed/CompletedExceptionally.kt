package unnamed

/** The final state of a coroutine that failed: what it threw, and whether that was already handled. */
open class CompletedExceptionally @JvmOverloads constructor(
    @JvmField val cause: Throwable,
    @JvmField val handled: Boolean = false,
) {
    override fun toString(): String = "CompletedExceptionally[$cause]"
}
