/*
 * Gives a Collection's size, or the default for any other Iterable.
 */
package unnamed

object CollectionSupport {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
