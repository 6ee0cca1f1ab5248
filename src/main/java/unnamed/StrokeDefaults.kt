/*
 * Cap codes in the form StrokeStyle reads them; the default is butt.
 */
package unnamed

object StrokeDefaults {
    const val CAP_BUTT = 0
    const val CAP_ROUND = 1
    const val CAP_SQUARE = 2

    @JvmField
    val DEFAULT_CAP: Int = CAP_BUTT
}
