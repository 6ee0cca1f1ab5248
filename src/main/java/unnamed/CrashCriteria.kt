package unnamed

/** What a native dump index says about the crash: its tag, the process and when it was written. */
data class CrashCriteria(
    @JvmField val tag: String,
    @JvmField val pid: Int,
    @JvmField val processName: String,
    @JvmField val timestamp: Long
)
