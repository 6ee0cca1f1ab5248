package unnamed

import android.app.ApplicationExitInfo

/**
 * Why the system says a process ended, as far as the native-crash check cares: NONE when nothing
 * else explains the end (a native crash, or no record), otherwise the other recorded reason.
 */
enum class ExitReason {
    NONE,
    LOW_MEMORY,
    ANR,
    JAVA_CRASH,
    KILLED,
    USER_REQUESTED,
    EXITED,
    OTHER;

    companion object {
        /** The reason for an ApplicationExitInfo reason code. */
        @JvmStatic
        fun of(reason: Int): ExitReason = when (reason) {
            ApplicationExitInfo.REASON_CRASH_NATIVE, ApplicationExitInfo.REASON_SIGNALED,
            ApplicationExitInfo.REASON_UNKNOWN -> NONE
            ApplicationExitInfo.REASON_LOW_MEMORY -> LOW_MEMORY
            ApplicationExitInfo.REASON_ANR -> ANR
            ApplicationExitInfo.REASON_CRASH -> JAVA_CRASH
            ApplicationExitInfo.REASON_USER_REQUESTED, ApplicationExitInfo.REASON_USER_STOPPED -> USER_REQUESTED
            ApplicationExitInfo.REASON_EXIT_SELF -> EXITED
            ApplicationExitInfo.REASON_PERMISSION_CHANGE, ApplicationExitInfo.REASON_DEPENDENCY_DIED,
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE, ApplicationExitInfo.REASON_FREEZER,
            ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE, ApplicationExitInfo.REASON_PACKAGE_UPDATED -> KILLED
            else -> OTHER
        }
    }
}
