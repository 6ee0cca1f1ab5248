package dev.pelrivio.core.utils.crash

/**
 * The native side of crash capture: a signal handler that writes a dump and its index into the
 * crash log directory and leaves a pending tag. The module ships no native library, so the
 * handler (NativeSignalHandler, a stand-in) is never installed and this reports unavailable.
 */
object NativeCrashHandler {
    @JvmStatic
    fun isAvailable(): Boolean = NativeSignalHandler.INSTALLED
}
