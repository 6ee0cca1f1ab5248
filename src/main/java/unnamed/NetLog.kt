package unnamed

import android.util.Log

object NetLog {
    @JvmStatic
    fun warn(message: String) {
        Log.w("Pelrivio", message)
    }
}
