/*
 * Starts fetchCache in env without waiting for it, then suspends on next(). It then launches
 * pickPageResult with the Boolean that next() returned, and returns without waiting for either
 * launched job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun launchContinuation(
    env: CoroutineScope,
    tracker: StateHolder,
    tab: SuspendAction,
    id: Long,
    next: suspend () -> Boolean,
) {
    env.launch {
        fetchCache(tracker, id, tab)
    }

    val pick = next()

    env.launch {
        pickPageResult(tracker, pick, tab)
    }
}
