/*
 * Caches values against menu items for a limited time, indexed three ways: by item identity, by
 * owner identity, and by a key taken from keySupplier at the moment of the call. store files one
 * TaggedValue under all three indexes; retrieve looks it up by item, then by the owner's newest
 * entry, then by the current key's newest entry, and removes whatever it returns from every index.
 * Both first evict entries older than timeoutMillis against the clock, and both hold lock
 * throughout. The Object fields hold different kinds of objects per constructor; the map layout is
 * built only by the no-argument constructor.
 */
package unnamed;

import android.view.MenuItem;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MenuItemCache {
    public final Object keyEntries;
    /**
     * An entry is evicted when now minus its timestamp exceeds this; with 60000, an entry stored
     * at 1000 survives at 61000 and is dropped at 61001.
     */
    public long timeoutMillis;
    public Object clock;
    public Object lock;
    public Object keySupplier;
    public Object itemEntries;
    public Object ownerEntries;

    /**
     * Sets only the clock and binds keyEntries to a CacheBinding of this cache; lock and the maps
     * stay unset.
     */
    public MenuItemCache(Action clock) {
        clock.getClass();
        this.clock = clock;
        this.timeoutMillis = 9205357640488583168L;
        this.keyEntries = new CacheBinding(this);
    }

    /**
     * keyEntries here is a Boolean state that reconfigure sets to TRUE as its change signal.
     */
    public MenuItemCache(FontFamilyResolver clock, Cursor4 keyResolver, Marker7 keyExtractor,
                  TypeInfo2 contextResolver, Object lock) {
        this.clock = clock;
        this.keySupplier = keyResolver;
        this.itemEntries = keyExtractor;
        this.ownerEntries = contextResolver;
        this.lock = lock;
        this.keyEntries = BaseDispatcher.isVisible(Boolean.TRUE);
        this.timeoutMillis = 0L;
    }

    /**
     * Item and owner maps are IdentityHashMaps, so they match by reference; the key map is a
     * HashMap and matches keys by equals.
     */
    public MenuItemCache() {
        Clocks clock = Clocks.SYSTEM;
        LazyValueSupplier keyResolver = new LazyValueSupplier(1);
        ComposeHelpers.decodeString(-3335813732421042926L);
        clock.getClass();
        ComposeHelpers.decodeString(-3335813758190846702L);
        this.timeoutMillis = 60000L;
        this.clock = clock;
        this.keySupplier = keyResolver;
        this.lock = new Object();
        this.itemEntries = new IdentityHashMap();
        this.ownerEntries = new IdentityHashMap();
        this.keyEntries = new HashMap();
    }

    /**
     * Each mask bit keeps the target's current value instead of the argument: 1 the clock, 2 the
     * key resolver, 8 the context resolver; itemEntries is always kept. With mask 9, clock and
     * context are kept and keyResolver comes from the argument.
     */
    public static void reconfigure(MenuItemCache target, FontFamilyResolver clock, Cursor4 keyResolver,
                            TypeInfo2 contextResolver, int mask) {
        if ((mask & 1) != 0) {
            clock = (FontFamilyResolver) target.clock;
        }
        if ((mask & 2) != 0) {
            keyResolver = (Cursor4) target.keySupplier;
        }
        Marker7 elementMap = (Marker7) target.itemEntries;
        if ((mask & 8) != 0) {
            contextResolver = (TypeInfo2) target.ownerEntries;
        }
        Object lock = target.lock;
        FontFamilyResolver currentClock = (FontFamilyResolver) target.clock;
        ParcelableState updateSignal = (ParcelableState) target.keyEntries;
        // The clock is compared by reference and the rest by areEqual; if any differs, all four
        // are written back and the signal is set to TRUE.
        if (clock == currentClock
                && ObjectUtils.areEqual(keyResolver, (Cursor4) target.keySupplier)
                && ObjectUtils.areEqual(elementMap, (Marker7) target.itemEntries)
                && ObjectUtils.areEqual(contextResolver, (TypeInfo2) target.ownerEntries)) {
            if (!ObjectUtils.areEqual(lock, target.lock)) {
                target.lock = lock;
                updateSignal.setValue(Boolean.TRUE);
            }
        } else {
            target.clock = clock;
            target.keySupplier = keyResolver;
            target.itemEntries = elementMap;
            target.ownerEntries = contextResolver;
            updateSignal.setValue(Boolean.TRUE);
        }
    }

    // Looks up by item, then by owner, then by the current key; a hit is removed from the cache.
    public final Object retrieve(Object owner, MenuItem item) {
        ComposeHelpers.decodeString(-3335813887039865582L);
        ComposeHelpers.decodeString(-3335813912809669358L);
        Object obj = lock;
        synchronized (obj) {
            // Eviction runs before any lookup, so an expired entry is never returned.
            evictExpired(((Number) ((Action) clock).invoke()).longValue());
            Object v = ((IdentityHashMap) itemEntries).get(item);
            if (v == null) {
                ArrayDeque arrayDeque = (ArrayDeque) ((IdentityHashMap) ownerEntries).get(owner);
                // peekLast gives the newest entry stored for this owner, since store appends at
                // the tail.
                v = arrayDeque == null ? null : (TaggedValue) arrayDeque.peekLast();
                if (v == null) {
                    // A key hit needs the supplier to return a key equal to the one it returned
                    // when the entry was stored.
                    Object k = ((Action) keySupplier).invoke();
                    ArrayDeque arrayDeque2 = (ArrayDeque)((HashMap) keyEntries).get(k);
                    v = arrayDeque2 != null ? (TaggedValue) arrayDeque2.peekLast() : null;
                    if (v != null) {
                        // Removal clears the entry from all three indexes so no other route can
                        // return it again; with no hit at all, null is returned.
                        removeEntry((TaggedValue) v);
                        v = ((TaggedValue) v).value;
                    }
                } else {
                    removeEntry((TaggedValue) v);
                    v = ((TaggedValue) v).value;
                }
            } else {
                removeEntry((TaggedValue) v);
                v = ((TaggedValue) v).value;
            }
            return v;
        }
    }

    /**
     * timestamp comes from the caller and sets the entry's age, while eviction is measured against
     * the clock.
     */
    public final void store(Object owner, MenuItem item, Object value, long timestamp) {
        ComposeHelpers.decodeString(-3335813796845552366L);
        ComposeHelpers.decodeString(-3335813822615356142L);
        ComposeHelpers.decodeString(-3335813861270061806L);
        Object obj = lock;
        synchronized (obj) {
            long now = ((Number) ((Action) clock).invoke()).longValue();
            evictExpired(now);
            Object prev = ((IdentityHashMap) itemEntries).get(item);
            // An earlier value for the same item is removed from the owner and key deques as well,
            // so it cannot surface through those routes.
            if (prev != null) {
                removeEntry((TaggedValue) prev);
            }
            TaggedValue tagged = new TaggedValue(timestamp, value);
            ((IdentityHashMap) itemEntries).put(item, tagged);
            IdentityHashMap map = (IdentityHashMap) ownerEntries;
            Object siftDeque = map.get(owner);
            if (siftDeque == null) {
                siftDeque = new ArrayDeque();
                map.put(owner, siftDeque);
            }
            ((ArrayDeque) siftDeque).addLast(tagged);
            HashMap map2 = (HashMap)keyEntries;
            Object k = ((Action) keySupplier).invoke();
            Object siftDeque2 = map2.get(k);
            if (siftDeque2 == null) {
                siftDeque2 = new ArrayDeque();
                map2.put(k, siftDeque2);
            }
            ((ArrayDeque) siftDeque2).addLast(tagged);
        }
    }

    /**
     * Matches by reference and scans every map in full, so cost grows with the number of entries;
     * deques left empty are dropped with their key.
     */
    public void removeEntry(TaggedValue fiber) {
        Set set = ((IdentityHashMap) itemEntries).entrySet();
        ComposeHelpers.decodeString(-3335814028773786350L);
        set.getClass();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ComposeHelpers.decodeString(-3335814273586922222L);
            entry.getClass();
            if (entry.getValue() == fiber)
                it.remove();
        }
        Set set2 = ((IdentityHashMap) ownerEntries).entrySet();
        ComposeHelpers.decodeString(-3335814110378164974L);
        set2.getClass();
        Iterator it2 = set2.iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            ComposeHelpers.decodeString(-3335814286471824110L);
            entry.getClass();
            ArrayDeque deque = (ArrayDeque) entry.getValue();
            deque.removeFirstOccurrence(fiber);
            if (deque.isEmpty()) {
                it2.remove();
            }
        }
        Set set3 = ((HashMap)keyEntries).entrySet();
        ComposeHelpers.decodeString(-3335814191982543598L);
        set3.getClass();
        Iterator it3 = set3.iterator();
        while (it3.hasNext()) {
            Map.Entry entry = (Map.Entry) it3.next();
            ComposeHelpers.decodeString(-3335814333716464366L);
            entry.getClass();
            Object value = entry.getValue();
            ComposeHelpers.decodeString(-3335814380961104622L);
            value.getClass();
            ArrayDeque deque2 = (ArrayDeque) value;
            deque2.removeFirstOccurrence(fiber);
            if (deque2.isEmpty()) {
                it3.remove();
            }
        }
    }

    /**
     * Expired entries are collected first and removed afterwards, because removeEntry changes
     * itemEntries and would break iteration over its values.
     */
    public void evictExpired(long now) {
        Collection values = ((IdentityHashMap) itemEntries).values();
        ComposeHelpers.decodeString(-3335813951464375022L);
        values.getClass();
        Iterable col = values;
        Collection dest = new ArrayList();
        Iterator it = col.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (now - ((TaggedValue) element).key > timeoutMillis) {
                dest.add(element);
            }
        }
        Iterator it2 = dest.iterator();
        while (it2.hasNext())
            removeEntry((TaggedValue) it2.next());
    }
}
