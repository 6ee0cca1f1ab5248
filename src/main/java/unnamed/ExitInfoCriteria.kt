package unnamed

/**
 * What a native dump index says about the crash: its tag, and the process, pid (any when null) and
 * time that the system's exit record must match (ExitInfoPredicate).
 */
data class ExitInfoCriteria(
    @JvmField val tag: String,
    @JvmField val pid: Int?,
    @JvmField val processName: String,
    @JvmField val timestamp: Long
)
