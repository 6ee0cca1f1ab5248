/*
 * Runs one of several actions on a ReportController, chosen by the integer task id fixed at
 * construction. Id 0 refreshes the owner, id 2 closes it, and ids 3, 4, 5 and any other value each
 * pass a different decoded string to report. Id 1 first reloads stored delivery entries from the
 * owner's list store into its expiring cache, then refreshes. A failed read is logged and treated
 * as an empty list, so the cache is still rebuilt.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each instance only ever runs the one branch of run() that its taskId selects; ids outside 0 to 5
 * fall to the default report branch.
 */
public final class ActionRunnable2 implements Runnable {
    public final int taskId;
    public final ReportController owner;

    public ActionRunnable2(ReportController owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Iterator it;
        int i = this.taskId;
        ReportController owner = this.owner;
        switch (i) {
            case 0:
                ComposeHelpers.decodeString(-3336921447436354286L);
                owner.refresh();
                return;
            case 1:
                // The store is read under its own lock, and the cache is then refilled under the
                // cache's lock, so the two locks are never held at the same time.
                ExpiringLruCache expiringLruCache = owner.cache;
                ListStore listStore = owner.listStore;
                List list;
                synchronized (listStore) {
                    Object read;
                    try {
                        // The primary file is tried first, with load() as the fallback when it
                        // gives null. If both give null, or decoding gives null, the result
                        // becomes the shared empty list rather than null.
                        byte[] read2 = listStore.primaryFile.read();
                        if (read2 == null) {
                            read2 = listStore.load();
                        }
                        if (read2 != null) {
                            // Bytes are decoded as UTF-8 and parsed as a list of DeliveryEntry.
                            read = (List) listStore.codec.decode(SerializerUtils.listSerializer(DeliveryEntry.Companion.serializer()),
                                    new String(read2, TextCharsets.UTF_8));
                        } else {
                            read = null;
                        }
                        if (read == null) {
                            read = EmptyLists.info;
                        }
                    } catch (Throwable th) {
                        // Any throwable from reading or decoding is wrapped in a Failure so that
                        // the check below handles every error the same way.
                        read = new Failure(th);
                    }
                    // A Failure is logged and replaced by the empty list, so an unreadable or
                    // corrupt file empties the cache instead of stopping the task.
                    Throwable exceptionOrNull = ResultBox.exceptionOrNull(read);
                    if (exceptionOrNull != null) {
                        ConcurrentHashMap concurrentHashMap = Logger4.counters;
                        Logger4.record(ComposeHelpers.decodeString(-3336923594920002286L), exceptionOrNull);
                        read = EmptyLists.info;
                    }
                    // From here on, read always holds a List: either the decoded entries or the
                    // empty list.
                    list = (List) read;
                }
                synchronized (expiringLruCache) {
                    ComposeHelpers.decodeString(-3336924668661826286L);
                    // The time is read from the cache's clock once, so every entry is judged
                    // against the same instant.
                    long longValue = ((Number) ((Action) expiringLruCache.clock).invoke()).longValue();
                    ((ArrayDeque) expiringLruCache.store).clear();
                    LineSequence lineSequence = new LineSequence(1, list);
                    // Entries pass through ExpiredEntryPredicate, which uses the time captured
                    // above.
                    FilteredSequence filtered = new FilteredSequence(lineSequence, true, new ExpiredEntryPredicate(expiringLruCache, longValue, 1));
                    Transform caseDispatcher = new Transform() { public Object invoke(Object entry) { return entry; } }; // stored entries are already DeliveryEntry
                    it = new TransformingIterator(filtered.iterator(), caseDispatcher);
                    List emptyList2 = EmptyLists.info;
                    // Gathers the results: no element gives the empty list, one element gives a
                    // singleton list, and two or more give an ArrayList.
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (!it.hasNext()) {
                            emptyList2 = ComposeSupport.singletonListOf(next);
                        } else {
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(next);
                            while (it.hasNext()) {
                                arrayList.add(it.next());
                            }
                            emptyList2 = arrayList;
                        }
                    }
                    // mergeInto receives the cache's maxSize together with the entries. Its result
                    // is appended to the back of the deque in iteration order.
                    Iterable mergeInto = ListUtils.mergeInto(expiringLruCache.maxSize, emptyList2);
                    ArrayDeque arrayDeque = (ArrayDeque) expiringLruCache.store;
                    Iterator it2 = mergeInto.iterator();
                    while (it2.hasNext()) {
                        arrayDeque.addLast((DeliveryEntry) it2.next());
                    }
                }
                // refresh runs only after both locks have been released.
                owner.refresh();
                return;
            case 2:
                owner.close();
                return;
            case 3:
                owner.report(ComposeHelpers.decodeString(-3336921477501125358L));
                return;
            case 4:
                String str2 = ComposeHelpers.decodeString(-3336917869728596718L);
                ChatUiHelper statsFileStore2 = ReportController.currentRecomposeScope;
                owner.report(str2);
                return;
            case 5:
                String str3 = ComposeHelpers.decodeString(-3336917813894021870L);
                ChatUiHelper statsFileStore3 = ReportController.currentRecomposeScope;
                owner.report(str3);
                return;
            default:
                String str4 = ComposeHelpers.decodeString(-3336917723699708654L);
                ChatUiHelper statsFileStore4 = ReportController.currentRecomposeScope;
                owner.report(str4);
                return;
        }
    }
}
