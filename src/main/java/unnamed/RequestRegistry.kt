package unnamed

import java.util.concurrent.ConcurrentHashMap

// The requests in flight: each pending entry by key, and the keys each owner has open.
class RequestRegistry {
    class OwnerKeys {
        private val keys = ConcurrentHashMap<String, MutableSet<String>>()

        fun add(owner: String, key: String) {
            keys.getOrPut(owner) { ConcurrentHashMap.newKeySet() }.add(key)
        }

        fun remove(owner: String, key: String): Boolean {
            val set = keys[owner] ?: return false
            val removed = set.remove(key)
            if (set.isEmpty()) keys.remove(owner, set)
            return removed
        }
    }

    @JvmField
    val pendingByKey = ConcurrentHashMap<String, PendingEntry>()

    @JvmField
    val keysByOwner = OwnerKeys()
}
