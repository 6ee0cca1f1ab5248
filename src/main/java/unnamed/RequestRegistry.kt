package unnamed

import java.util.concurrent.ConcurrentHashMap

// The requests in flight: each pending entry by key, and the keys each owner has open.
class RequestRegistry {
    class OwnerKeys {
        private val keys = ConcurrentHashMap<String, MutableSet<String>>()

        fun add(owner: String, key: String) {
            keys.compute(owner) { _, set -> (set ?: ConcurrentHashMap.newKeySet()).apply { add(key) } }
        }

        fun remove(owner: String, key: String): Boolean {
            var removed = false
            keys.computeIfPresent(owner) { _, set ->
                removed = set.remove(key)
                if (set.isEmpty()) null else set
            }
            return removed
        }
    }

    @JvmField
    val pendingByKey = ConcurrentHashMap<String, PendingEntry>()

    @JvmField
    val keysByOwner = OwnerKeys()
}
