/*
 * Places the separator between two texts; a null text appears as "null".
 */
package unnamed

object StringJoin {
    @JvmStatic
    fun join(first: String?, separator: Char, second: String?): String = "$first$separator$second"
}
