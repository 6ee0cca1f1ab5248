package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out one stable slot index per attribute type name, and builds ItemSets.
 */
public final class ItemSetFactory {
    public final ConcurrentHashMap<String, Integer> ids = new ConcurrentHashMap<>();

    public final synchronized int prepare(String name) {
        return ids.computeIfAbsent(name, key -> ids.size());
    }

    public static ItemSet wrapList(List list) {
        return list.isEmpty() ? ItemSet.EMPTY : new ItemSet(list);
    }
}
