package unnamed

// Logs a failure under the tag the key stands for, with the message and the stack trace.
object FailureLogger {
    @JvmStatic
    fun log(tagKey: Long, logger: Any?, message: String, error: Throwable) {
        AppLog.error(StringDecoder.decodeString(tagKey), message, error)
    }
}
