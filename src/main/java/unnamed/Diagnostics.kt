package unnamed

import android.util.Log

object Diagnostics {
    @JvmStatic
    fun report(message: String) {
        Log.w("Pelrivio", message)
    }

    // A state the code refuses to go on from.
    @JvmStatic
    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}
