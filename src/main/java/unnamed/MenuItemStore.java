package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * What a menu item the module added stands for, kept per menu owner (weakly) and item id, with
 * the time it was stored; the owner is the hooked object, or the item when there is none.
 */
public final class MenuItemStore {
    private final WeakHashMap<Object, Map<Integer, Object[]>> entries = new WeakHashMap<>();

    public synchronized void store(Object owner, MenuItem item, Object state, long time) {
        entries.computeIfAbsent(owner, k -> new HashMap<>()).put(item.getItemId(), new Object[]{state, time});
    }

    /** The state stored for the owner's item, or null. */
    public synchronized Object retrieve(Object owner, MenuItem item) {
        Map<Integer, Object[]> byId = entries.get(owner);
        Object[] entry = byId == null ? null : byId.get(item.getItemId());
        return entry == null ? null : entry[0];
    }
}
