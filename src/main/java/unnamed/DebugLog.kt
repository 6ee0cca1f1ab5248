/*
 * Writes one error-level log line: message, a space, then payload.
 */
package unnamed

import android.util.Log

object DebugLog {
    @JvmStatic
    fun logError(message: String, payload: String) {
        Log.e("Pelrivio", "$message $payload")
    }
}
