package unnamed

import kotlin.coroutines.CoroutineContext

// Small context helpers for the features.
object StaticFacade {
    // The two contexts together; elements of the second replace those of the first with the same key.
    @JvmStatic
    fun combine(first: Any, second: Any): CoroutineContext = (first as CoroutineContext) + (second as CoroutineContext)

    /**
     * The system's record of how the criteria's process ended: the newest ApplicationExitInfo of
     * the package that ExitInfoPredicate accepts; pid 0 and no reason when there is none.
     */
    @JvmStatic
    fun resolveProcess(app: android.app.Application, criteria: ExitInfoCriteria): ProcessExitRecord {
        val manager = app.getSystemService(android.app.ActivityManager::class.java)
        val infos = runCatching { manager?.getHistoricalProcessExitReasons(app.packageName, 0, 16) }
            .getOrNull().orEmpty()
        val matches = ExitInfoPredicate(criteria)
        val match = infos.firstOrNull { matches.apply(it) == true }
            ?: return ProcessExitRecord(0, null, 0L, null, android.app.ApplicationExitInfo.REASON_UNKNOWN)
        return ProcessExitRecord(match.pid, match.processName, match.timestamp, match.description, match.reason)
    }
}
