package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Runs a scroll action on its target while holding the controller's mutex.
class MutationBlock(
    @JvmField val priority: MutationPriority,
    @JvmField val mutex: Mutex,
    @JvmField val action: ScrollAction,
    @JvmField val target: Any?,
    @JvmField val completion: Any?,
) {
    suspend fun run() {
        mutex.withLock(this) { action.perform(target) }
    }
}
