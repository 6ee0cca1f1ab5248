/*
 * A single shared logger that passes debug and error messages straight to android.util.Log,
 * unfiltered; get returns its one instance.
 */
package unnamed

import android.util.Log

// The log of background work.
class WorkLog private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }

    companion object {
        private val INSTANCE = WorkLog()

        @JvmStatic
        fun get(): WorkLog = INSTANCE
    }
}
