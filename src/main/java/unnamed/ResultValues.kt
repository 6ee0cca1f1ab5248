/*
 * Static access to a result's failure cause, or null on success.
 */
package unnamed

object ResultValues {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = Results.exceptionOrNull(result)
}
