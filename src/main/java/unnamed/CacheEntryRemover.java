/*
 * Handle that, when run, removes one entry from a SlotBuffer while holding the buffer's monitor.
 * It gives up if the hash is below the buffer's head index or if the slot no longer holds this
 * remover. Otherwise it marks the slot REMOVED and tells the buffer. The slot is picked by masking
 * the hash with slots.length - 1, so with 8 slots a hash of 13 selects slot 5.
 */
package unnamed;

public final class CacheEntryRemover implements RemovableHandle {
    public final SlotBuffer cache;
    public final long hash;
    public final Object entry;
    public final WaitingHandle listener;

    public CacheEntryRemover(SlotBuffer cache, long hash, Object entry, WaitingHandle listener) {
        this.cache = cache;
        this.hash = hash;
        this.entry = entry;
        this.listener = listener;
    }

    @Override
    public void run() {
        SlotBuffer lock;
        synchronized (lock = cache) {
            // An index below the head index is treated as already gone, so nothing is cleared.
            if (hash < cache.getHeadIndex()) return;
            // Only clear the slot while it still holds this remover
            if (cache.slots[((int) hash) & (cache.slots.length - 1)] != this) return;
            SlotUpdater.writeSlot(cache.slots, hash, SlotUpdater.REMOVED);
            cache.onSlotRemoved();
        }
    }
}
