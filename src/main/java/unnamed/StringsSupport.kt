/*
 * Wrappers over Kotlin's String?.equals: sameText always ignores case, textMatches takes the flag,
 * and both treat two nulls as equal.
 */
package unnamed

object StringsSupport {
    @JvmStatic
    fun sameText(first: String?, second: String?): Boolean = first.equals(second, ignoreCase = true)

    @JvmStatic
    fun textMatches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
