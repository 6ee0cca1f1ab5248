package unnamed

/** The system's record of how a process ended (ApplicationExitInfo); pid 0 when none was found. */
data class ProcessExitRecord(
    @JvmField val pid: Int,
    @JvmField val processName: String?,
    @JvmField val timestamp: Long,
    @JvmField val description: String?,
    @JvmField val reason: Int
)
