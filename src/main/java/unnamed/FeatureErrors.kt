package unnamed

/** A feature step failed: the user gets a notice and the failure is logged. */
fun notifyError(message: String) {
    SessionCache.put("feature-error", ToastLevel.ERROR, message)
    HookLogger.logLevel("feature", LogLevel.ERROR, message)
    ToastHelper.showToast(message)
}

/** Fails with an IllegalArgumentException naming the value. */
fun throwIllegalArgument(value: Any?): Nothing = throw IllegalArgumentException(value.toString())
