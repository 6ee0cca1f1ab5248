/*
 * Keeps recent items for a limited time and count, in one of two layouts fixed by the constructor.
 * The int constructor, outside mode 2, builds a deque of DeliveryEntry values capped at 64 and
 * aged out after 300000 ms (five minutes), served by add, incrementCount, remove, firstEntry and
 * entries. The map constructor builds an access-ordered LinkedHashMap from key to seen-time,
 * capped at 2048 and aged after 600000 ms, served by markSeen and clear. Calling a method of the
 * other layout fails on the store cast.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ExpiringLruCache {
  public int maxSize;
  public long maxAgeMillis;
  public Object clock;
  public Object listener;
  public final Object store;

  public ExpiringLruCache(int mode) {
    switch (mode) {
      case 2:
        // this mode leaves clock and listener unset
        this.maxAgeMillis = 0L;
        this.maxSize = 0;
        this.store = new DrawContext();
        return;
      default:
        CurrentTimeFunction3 clock = CurrentTimeFunction3.INSTANCE;
        ValueSupplier2 listener = new ValueSupplier2(18);

        StringDecoder.decodeString(-3336924599942349550L);
        clock.getClass();
        StringDecoder.decodeString(-3336924625712153326L);
        this.maxSize = 64;
        this.maxAgeMillis = 300000;
        this.clock = clock;
        this.listener = listener;
        this.store = new ArrayDeque();
        return;
    }
  }

  public ExpiringLruCache(Map map, SwitchedFunction1 listener) {
    CurrentTimeFunction3 clock = CurrentTimeFunction3.INSTANCE;
    StringDecoder.decodeString(-3336900655499674350L);
    clock.getClass();
    StringDecoder.decodeString(-3336900681269478126L);
    StringDecoder.decodeString(-3336900745693987566L);
    this.maxSize = 2048;
    this.maxAgeMillis = 600000;
    this.clock = clock;
    this.listener = listener;
    // Access order (third argument true) makes iteration run from least to most recently put or
    // read, which markSeen relies on to drop the oldest keys first.
    this.store = new LinkedHashMap(128, 0.75f, true);
    // The clock is read once so every restored entry is judged against the same instant.
    long nowMillis = ((Number) clock.invoke()).longValue();

    // restore the unexpired entries of the given map, at most maxSize of them
    LineSequence entrySequence = CollectionUtils2.asSequence(map.entrySet());
    EvictionFilter filter = new EvictionFilter(this, nowMillis, 0);
    FilteredSequence selected = new FilteredSequence(entrySequence, true, filter);
    MemberComparator freshestFirst = new MemberComparator(9);
    List newest = (List) CollectionUtils2.takeFirst(maxSize,
        FlowUtils.sortedBy(new SortedFlow(selected, freshestFirst, 1)));

    // Entries are put in the sorted order, so the last one put counts as most recent and the first
    // one put is the first trimmed later.
    Iterator it = newest.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      Map.Entry entry = (Map.Entry) next;
      String url = (String) entry.getKey();
      long ageMillis = ((Number) entry.getValue()).longValue();
      ((LinkedHashMap) store).put(url, Long.valueOf(ageMillis));
    }
  }

  public final synchronized void incrementCount(String url) {
    StringDecoder.decodeString(-3336924827575616238L);
    url.getClass();

    // First pass finds the first entry whose key equals url; with none, the deque is left
    // unchanged.
    Iterator it = ((ArrayDeque) store).iterator();
    Object result;
    do {
      if (!it.hasNext()) {
        result = null;
        break;
      }

      Object item = it.next();
      String itemUrl = ((DeliveryEntry) item).key;
      if (ObjectUtils.areEqual(itemUrl, url)) {
        result = item;
        break;
      }
    } while (true);
    DeliveryEntry entry = (DeliveryEntry) result;
    if (entry == null) {
      return;
    }
    // The entry is rebuilt with count plus one, keeping key, announcement and timestamp; a count
    // of 2 becomes 3.
    int updatedCount = entry.count + 1;
    String entryUrl = entry.key;
    AnnouncementMessage announcement = entry.value;
    long timestamp = entry.timestamp;
    StringDecoder.decodeString(-3336922478228505326L);
    entryUrl.getClass();
    StringDecoder.decodeString(-3336922491113407214L);
    announcement.getClass();
    DeliveryEntry updatedEntry = new DeliveryEntry(entryUrl, announcement, timestamp, updatedCount);

    // Second pass copies the deque in order, swapping in the updated entry for every entry with
    // that key, then refills the deque so queue order is kept.
    ArrayDeque deque = (ArrayDeque) store;
    List list = new ArrayList(CollectionUtils.sizeOrDefault(deque, 10));
    Iterator it0 = deque.iterator();

    Object item;
    Object newItem;
    while (it0.hasNext()) {
      item = it0.next();
      newItem = item;
      if (ObjectUtils.areEqual(((DeliveryEntry) newItem).key, url)) {
        newItem = updatedEntry;
      }
      list.add(newItem);
    }
    ((ArrayDeque) this.store).clear();
    deque = (ArrayDeque) this.store;
    Iterator iter = ((ArrayList) list).iterator();

    while (iter.hasNext()) {
      final DeliveryEntry cacheEntry = (DeliveryEntry) iter.next();
      deque.addLast(cacheEntry);
    }
  }

  /**
   * Map layout only: empties the seen-time map and passes Alignment.info to the listener.
   */
  public final synchronized void clear() {
    ((LinkedHashMap) store).clear();
    ((Transform) listener).apply(Alignment.info);
  }

  /**
   * Expired entries are dropped first; an empty deque gives null.
   */
  public final synchronized DeliveryEntry firstEntry() {
    evictExpired();
    return (DeliveryEntry) CollectionUtils2.firstOrNull((ArrayDeque) store);
  }

  /**
   * Returns the entries left after eviction, in queue order from first added to last.
   */
  public final synchronized List entries() {
    evictExpired();
    return CollectionUtils2.toList((ArrayDeque) store);
  }

  public final synchronized void remove(String url) {
    StringDecoder.decodeString(-3336924814690714350L);
    url.getClass();

    ArrayDeque deque = (ArrayDeque) store;
    // Removes every queued entry the url-built predicate matches, then evicts expired ones.
    DispatchAction predicate = new DispatchAction(0, url);
    deque.removeIf(new RemoveIfPredicate(3, predicate));
    evictExpired();
  }

  /**
   * Not synchronized itself; the callers shown here all hold the instance lock. It reads the clock
   * and removes the entries the ExpiredEntryPredicate flags for that time.
   */
  public final void evictExpired() {
    long nowMillis = ((Number) ((Action) clock).invoke()).longValue();

    ArrayDeque deque = (ArrayDeque) store;
    ExpiredEntryPredicate filter = new ExpiredEntryPredicate(this, nowMillis, 0);
    deque.removeIf(new RemoveIfPredicate(2, filter));
  }

  /**
   * Map mode: true when key was not seen within maxAgeMillis, and then records it as seen now.
   * The oldest keys go once more than maxSize are kept; the listener gets the kept keys.
   */
  public final synchronized boolean markSeen(String key, long nowMillis) {
    key.getClass();
    LinkedHashMap map = (LinkedHashMap) store;
    // Drops every key whose age reached maxAgeMillis: with 600000, a key seen at 1000 goes once
    // now is 601000 or later.
    map.values().removeIf(time -> nowMillis - ((Number) time).longValue() >= maxAgeMillis);
    // A fresh key returns false; the get marks it most recently used in the access-ordered map
    // without changing its seen-time.
    if (map.containsKey(key)) {
      map.get(key);
      return false;
    }
    map.put(key, Long.valueOf(nowMillis));
    // Iteration starts at the least recently used key, so trimming drops the oldest; with maxSize
    // 2048, the 2049th key removes one.
    Iterator it = map.keySet().iterator();
    while (map.size() > maxSize && it.hasNext()) {
      it.next();
      it.remove();
    }
    if (listener != null) {
      ((Transform) listener).invoke(new LinkedHashMap(map));
    }
    return true;
  }

  // Deque mode: the entry with this key was delivered, so it leaves the queue.
  public final synchronized void markDelivered(String key) {
    remove(key);
  }

  public final synchronized List pendingItems() {
    return entries();
  }

  // Deque mode: queues an entry unless one with its key is queued already; the oldest go once more
  // than maxSize are queued.
  public final synchronized void add(DeliveryEntry entry) {
    ArrayDeque deque = (ArrayDeque) store;
    // A duplicate key is ignored, leaving the queued entry and its place unchanged.
    for (Object item : deque) {
      if (((DeliveryEntry) item).key.equals(entry.key)) {
        return;
      }
    }
    deque.addLast(entry);
    // Trimming from the head drops the oldest: with maxSize 64, adding a 65th entry removes the
    // first.
    while (deque.size() > maxSize) {
      deque.removeFirst();
    }
  }
}
