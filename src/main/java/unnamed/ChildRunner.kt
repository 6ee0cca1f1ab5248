/*
 * Dispatches each of the first count buffered entries through Broadcast with a LimitsCallback
 * built from the given limits.
 */
package unnamed

class ChildRunner {

    val parts: ChildEntryBuffer = ChildEntryBuffer(arrayOfNulls(16))

    suspend fun runAll(limits: Limits) {
        val arr = parts.items
        val size = parts.count
        for (i in 0 until size) {
            val entry = arr[i] as ChildEntry
            Broadcast.dispatch(entry, LimitsCallback(4, limits))
        }
    }

}
