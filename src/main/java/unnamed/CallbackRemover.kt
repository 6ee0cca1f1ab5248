package unnamed

import android.os.Handler

// Removes a posted runnable from its handler when the waiting task is cancelled.
class CallbackRemover(@JvmField val id: Int, @JvmField val handler: Handler, @JvmField val runnable: Runnable) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handler.removeCallbacks(runnable)
    }
}
