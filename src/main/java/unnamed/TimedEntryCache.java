/*
 * Keeps a time-limited queue of ClassReference3 entries, oldest first, together with a bounded
 * record of the last outcome kind for each entry name. snapshot, size and enqueue read the current
 * time from the clock action, then evict entries whose endOffset is not past it and mark them
 * EXPIRED. Entries pushed out by the size bound are marked REJECTED, and callers may record
 * ACCEPTED or REJECTED directly. restoreEntries replaces the whole queue from a saved list.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TimedEntryCache {
    public final int maxEntries;

    public final long expiryMillis;

    public final Action clock;

    public final Action listener;

    /**
     * Ordered with the oldest entry at the head; enqueue adds at the tail and drops from the head.
     */
    public final ArrayDeque<ClassReference3> entries;

    /**
     * Insertion-ordered, so trimming removes the earliest-inserted key; putting an existing key
     * again keeps its original position.
     */
    public final LinkedHashMap<String, EntryKind> kindsByKey;

    public static final Set<EntryKind> storableKinds;

    public TimedEntryCache() {
        CurrentTimeFunction3 timeSource = CurrentTimeFunction3.INSTANCE;
        IndexedCallback callback = new IndexedCallback(21);
        ComposeHelpers.decodeString(-3336931244256756462L);
        timeSource.getClass();
        ComposeHelpers.decodeString(-3336931270026560238L);
        // At most 200 queued entries; enqueue clamps its caller's limit to this value.
        this.maxEntries = 200;
        this.expiryMillis = 3000L;
        this.clock = timeSource;
        this.listener = callback;
        this.entries = new ArrayDeque<>();
        this.kindsByKey = new LinkedHashMap<>();
    }

    public final synchronized List snapshot() {
        this.evictExpired(((Number) this.clock.invoke()).longValue());
        return ListUtils.toList(this.entries);
    }

    /** Records an item's outcome: ACCEPTED when it succeeded, REJECTED when it failed. */
    public final void logRewardImpression(String key, LoadStatus status) {
        // Any status other than SUCCESS, null included, is recorded as REJECTED.
        recordKind(key, status == LoadStatus.SUCCESS ? EntryKind.ACCEPTED : EntryKind.REJECTED);
    }

    public final synchronized void recordKind(String key,
                                              EntryKind kind) {
        ComposeHelpers.decodeString(-3336931665163551470L);
        key.getClass();
        ComposeHelpers.decodeString(-3336931695228322542L);
        kind.getClass();
        // Only the three kinds in storableKinds are accepted; any other kind throws
        // IllegalArgumentException.
        if (!storableKinds.contains(kind)) {
            String message = ComposeHelpers.decodeString(-3336931720998126318L).toString();
            throw new IllegalArgumentException(message);
        } else {
            this.kindsByKey.put(key, kind);

            // Drop the oldest keys once the map grows past its bound
            while (this.kindsByKey.size() > 512) {
                LinkedHashMap<String, EntryKind> kinds = this.kindsByKey;
                Set entrySet = kinds.entrySet();
                ComposeHelpers.decodeString(-3336931806897472238L);
                entrySet.getClass();
                // Example: a 513th distinct key removes the earliest-inserted key, bringing the
                // size back to 512.
                kinds.remove(((Map.Entry) ListUtils.first((Iterable) entrySet)).getKey());
            }

        }
    }

    public final synchronized void restoreEntries(List entries) {
        ComposeHelpers.decodeString(-3336931918566621934L);
        long now = ((Number) this.clock.invoke()).longValue();
        // The queue is cleared first, so the restored list replaces the current entries instead of
        // merging with them.
        this.entries.clear();
        IterableSequence source = new IterableSequence(1, entries);
        TimeLimit notExpired = new TimeLimit(2, now);
        // Items are filtered with a TimeLimit built from the current time and deduplicated by
        // KeySelector before the size limit applies.
        FilteredSequence filtered = new FilteredSequence(source, true, notExpired);
        KeySelector selector = KeySelector.INSTANCE;
        selector.getClass();
        Iterator iterator = new DistinctIterator(filtered.iterator(), selector);
        List distinct;
        // Materializes the sequence: no items gives the shared empty list, one item gives a
        // singleton list, and more are copied into an ArrayList.
        if (!iterator.hasNext()) {
            distinct = EmptyLists.EMPTY;
        } else {
            Object item = iterator.next();
            if (!iterator.hasNext()) {
                distinct = ComposeSupport.singletonListOf(item);
            } else {
                ArrayList collected = new ArrayList();
                collected.add(item);

                again:
                while(true) {
                    item = iterator.next();
                    collected.add(item);
                    if (!iterator.hasNext()) {
                        distinct = collected;
                        break again;
                    }
                }
            }
        }

        // Keeps only the last maxEntries items, so with 250 restored only the final 200 survive.
        List recentEntries = ListUtils.takeLast(this.maxEntries, distinct);
        TransformingSequence mapped = SequenceUtils.map(new IterableSequence(1, recentEntries),
                new CaseDispatcher(23));
        Iterator mappedIterator = mapped.source.iterator();

        while (mappedIterator.hasNext()) {
            // Each item is converted by CaseDispatcher(23) and appended in order, preserving
            // oldest-first.
            this.entries.addLast((ClassReference3) mapped.transform.apply(mappedIterator.next()));
        }

    }

    public final synchronized int size() {
        this.evictExpired(((Number)this.clock.invoke()).longValue());
        return this.entries.size();
    }

    /**
     * Called from snapshot, size and enqueue while they hold this cache's lock.
     */
    public final void evictExpired(long currentTime) {
        ArrayList kept = new ArrayList();
        Iterator iterator = this.entries.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            ClassReference3 ref = (ClassReference3)element;
            // The offset must be strictly greater than the time, so an entry with endOffset 1000
            // is expired at time 1000.
            boolean keep = ref.endOffset > currentTime;

            if (!keep) {
                this.kindsByKey.put(ref.name, EntryKind.EXPIRED);
            }

            if (keep) {
                kept.add(element);
            }
        }

        // The deque is rebuilt only when something was dropped, and the survivors keep their
        // order.
        if (kept.size() != this.entries.size()) {
            this.entries.clear();
            iterator = kept.iterator();

            while(iterator.hasNext()) {
                ClassReference3 ref = (ClassReference3)iterator.next();
                this.entries.addLast(ref);
            }

        }
    }

    /**
     * Appends entry; when more than limit entries (at most maxEntries) are live, the oldest are
     * dropped and recorded as REJECTED.
     */
    public final synchronized void enqueue(ClassReference3 entry, int limit) {
        entry.getClass();
        long now = ((Number) this.clock.invoke()).longValue();
        this.evictExpired(now);
        // Any queued entry with the same name is removed first, so enqueueing a name again moves
        // it to the tail.
        this.entries.removeIf(existing -> existing.name.equals(entry.name));
        this.entries.addLast(entry);
        // Example: limit 0 becomes 1 and limit 500 becomes 200. With limit 3 and four live
        // entries, the oldest entry is dropped and marked REJECTED.
        int bound = Math.max(1, Math.min(this.maxEntries, limit));
        while (this.entries.size() > bound) {
            ClassReference3 dropped = this.entries.pollFirst();
            this.kindsByKey.put(dropped.name, EntryKind.REJECTED);
        }
    }

    static {
        Set kinds = ArrayUtils.setOf(new EntryKind[]{EntryKind.ACCEPTED, EntryKind.REJECTED, EntryKind.EXPIRED});
        storableKinds = kinds;
    }
}
