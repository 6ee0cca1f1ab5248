/*
 * Settings helpers that short-circuit when the provider's checkReady is true: one loads a key set
 * through dispatch and falls back to SetUtils.info on SQLException; the other scans counts under
 * the holder's lock and dispatches the resulting favorite changes as a NotifyTask.
 */
package unnamed

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock

suspend fun SettingsRepository.resolveCacheKey(key: CacheKey): Any? {
    return this.resolveKey(key)
}

suspend fun loadKeySet(repository: SettingsRepository, provider: StorageProvider): Any {
    if (provider.checkReady()) {
        return SetUtils.info
    }
    return try {
        provider.dispatch(DispatchMode.IMMEDIATE) { key: CacheKey ->
            repository.resolveCacheKey(key)
        } as Set<*>
    } catch (e: SQLException) {
        SetUtils.info
    }
}

suspend fun syncFavoriteChanges(repository: SettingsRepository, provider: StorageProvider) {
    if (provider.checkReady()) return
    val holder: MemberStateHolder = repository.stateHolder
    val counts: LongArray = holder.counts as LongArray
    val lock: ReentrantLock = holder.lock as ReentrantLock
    lock.lock()

    // Collects the entries whose active state changed since the last sync, or null if none did
    val changes: Array<FavoriteChange?>? = try {
        // Clearing dirty under the lock lets a repeat sync with no new marking return null.
        if (!holder.dirty) {
            null
        } else {
            holder.dirty = false
            val size: Int = counts.size
            val result: Array<FavoriteChange?> = arrayOfNulls(size)
            var changed = false
            for (i in 0 until size) {
                // An entry is active while its count is positive; counts 0 and 3 against flags
                // true and true give REMOVE and NO_OP.
                val active = counts[i] > 0L
                val flags = holder.active as BooleanArray
                result[i] = if (active != flags[i]) {
                    flags[i] = active
                    changed = true
                    if (active) FavoriteChange.ADD else FavoriteChange.REMOVE
                } else {
                    FavoriteChange.NO_OP
                }
            }
            if (changed) result else null
        }
    } finally {
        // Released before dispatch, so the NotifyTask is handed off outside the lock.
        lock.unlock()
    }
    if (changes != null) {
        provider.dispatch(DispatchMode.IMMEDIATE, NotifyTask(changes, repository, provider, null))
    }
}
