/*
 * Writes warning messages to the Android log under the tag "Pelrivio".
 */
package unnamed

import android.util.Log

object Warnings {
    @JvmStatic
    fun emit(message: String) {
        Log.w("Pelrivio", message)
    }
}
