package unnamed

import android.util.Log

/**
 * The hook features' log: one line per event under the feature's tag, at a level. Features reach
 * it as HookLogger.instance (Kotlin) or through the static members (Java).
 */
object HookLogger {
    @JvmField
    val instance: HookLogger = this

    @JvmStatic
    fun logLevel(tag: String?, level: LogLevel?, message: String?) {
        when (level) {
            LogLevel.VERBOSE -> Log.v(tag, message ?: "")
            LogLevel.DEBUG -> Log.d(tag, message ?: "")
            LogLevel.WARN -> Log.w(tag, message ?: "")
            LogLevel.ERROR -> Log.e(tag, message ?: "")
            else -> Log.i(tag, message ?: "")
        }
    }

    @JvmStatic
    fun log(tag: String?, level: LogLevel?, message: String?) = logLevel(tag, level, message)

    /** The entry into a feature step (debug level). */
    @JvmStatic
    fun entries(tag: String?, message: String?) = logLevel(tag, LogLevel.DEBUG, message)

    @JvmStatic
    fun logError(tag: String?, message: String?, error: Throwable?) {
        Log.e(tag, message ?: "", error)
    }
}
