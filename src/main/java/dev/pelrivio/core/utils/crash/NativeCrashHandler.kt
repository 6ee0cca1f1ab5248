package dev.pelrivio.core.utils.crash

/**
 * The native side of crash capture: a signal handler in the module's native library that writes a
 * dump and its index into the crash log directory and leaves a pending tag. It is available only
 * once that library has loaded; the module ships no such library, so it reports unavailable.
 */
object NativeCrashHandler {
    const val LIBRARY = "pelrivio_crash"

    @Volatile
    private var loaded: Boolean? = null

    @JvmStatic
    fun isAvailable(): Boolean {
        loaded?.let { return it }
        val ok = try {
            System.loadLibrary(LIBRARY)
            true
        } catch (e: Throwable) {
            false
        }
        loaded = ok
        return ok
    }
}
