/*
 * Static Java entry points to Kotlin's toList and firstOrNull collection functions.
 */
package unnamed

object ListSupport {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun firstOrNull(items: List<*>): Any? = items.firstOrNull()
}
