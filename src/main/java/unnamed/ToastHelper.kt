@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import kotlinx.serialization.UnknownFieldException

object ToastHelper {
    /** Shows a short toast in the current process's application, on the main thread. */
    @JvmStatic
    fun showToast(text: String) {
        val app = currentApplication() ?: return
        Handler(Looper.getMainLooper()).post { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun currentApplication(): Application? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    } catch (e: ReflectiveOperationException) {
        null
    }

    /** A `when` over a closed set of types met none of them. */
    @JvmStatic
    fun show(): Nothing = throw NoWhenBranchMatchedException()

    /** Fails with the message made of the parts. */
    @JvmStatic
    fun fail(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))

    /** A decoder returned an element index its descriptor does not have. */
    @JvmStatic
    fun throwUnknownIndex(index: Int): Nothing = throw UnknownFieldException(index)

    @JvmStatic
    fun reportUnknownIndex(index: Int): Nothing = throw UnknownFieldException(index)
}
