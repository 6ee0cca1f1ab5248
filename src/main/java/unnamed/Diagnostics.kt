package unnamed

import android.util.Log

object Diagnostics {
    @JvmStatic
    fun report(message: String) {
        Log.w("Pelrivio", message)
    }
}
