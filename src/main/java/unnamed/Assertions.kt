package unnamed

object Assertions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
