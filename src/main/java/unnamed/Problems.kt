/*
 * Logs failures at error level under one tag; a non-Throwable error is logged without a stack
 * trace.
 */
package unnamed

import android.util.Log

object Problems {
    @JvmStatic
    fun reportFailure(message: String, error: Any?) {
        Log.e("Pelrivio", message, error as? Throwable)
    }

    @JvmStatic
    fun reportUnexpected() {
        Log.e("Pelrivio", "unexpected lookup result")
    }
}
